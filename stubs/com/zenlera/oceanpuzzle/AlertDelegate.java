// Stand-in for the engine's native alert callback type (extended by c_AlertDelegateBridge).
package com.zenlera.oceanpuzzle;

abstract class AlertDelegate {
    AlertDelegate() {
    }

    /** A button was chosen: its index (0 = first) and title. */
    public abstract void Call(int buttonIndex, String buttonTitle);
}
