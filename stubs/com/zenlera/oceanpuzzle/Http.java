// Stand-in for the engine's native URL opener: prints the URL instead of opening a browser.
package com.zenlera.oceanpuzzle;

class Http {
    static void OpenUrl(String url) {
        BBGame.out.println("open " + url);
    }
}
