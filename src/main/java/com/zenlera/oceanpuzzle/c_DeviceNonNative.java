/*
 * Shows a platform alert, wrapping the callback in a bridge object before handing it to Device.
 */
package com.zenlera.oceanpuzzle;

abstract class c_DeviceNonNative{
    public static void m_ShowAlert(String t_title,String t_message,String[] t_buttons,c_AlertCallback t_callback){
        Device.ShowAlertNative(t_title,t_message,t_buttons,new c_AlertDelegateBridge().m_AlertDelegateBridge_new2(t_callback));
    }
}
