// Stand-in for the engine's game delegate: the hooks the host calls (c_App extends it and overrides them).
package com.zenlera.oceanpuzzle;

class BBGameDelegate {
    public void StartGame() {
    }

    public void UpdateGame() {
    }

    public void RenderGame() {
    }

    public void LoadingGame() {
    }

    public void SuspendGame() {
    }

    public void ResumeGame() {
    }

    public void BackPressed() {
    }
}
