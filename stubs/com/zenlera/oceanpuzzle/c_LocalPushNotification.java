// Stand-in for the local push notification native: nothing is ever scheduled, so clearing does nothing.
package com.zenlera.oceanpuzzle;

class c_LocalPushNotification {
    static void m_ClearAllNotifications() {
    }

    static void m_ResetApplicationBadge() {
    }
}
