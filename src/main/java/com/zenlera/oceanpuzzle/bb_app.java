package com.zenlera.oceanpuzzle;

/**
 * App-level functions: they forward to the host (BBGame).
 */
class bb_app{
	public static int g_Millisecs(){
		return BBGame.Millisecs();
	}
	public static int g_SetUpdateRate(int t_hertz){
		// These wrappers always return 0 and carry no status.
		BBGame.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_DeviceWidth(){
		return BBGame.DeviceWidth();
	}
	public static int g_DeviceHeight(){
		return BBGame.DeviceHeight();
	}
	/**
	 * Year, month, day, hour, minute, second, millisecond.
	 */
	public static int[] g_GetDate2(){
		return BBGame.GetDate();
	}
	public static int g_EndApp(){
		BBGame.EndApp();
		return 0;
	}
}
