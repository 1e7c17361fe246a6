package com.zenlera.oceanpuzzle;

class bb_data{
	/**
	 * A plain path is taken as relative to the data folder: "x.png" gives "monkey://data/x.png".
	 * Paths with a scheme ("monkey://", "http://") and paths starting with "./" or "/" are left
	 * unchanged.
	 */
	public static String g_FixDataPath(String t_path){
		int t_i=t_path.indexOf(":/");
		if(t_i!=-1 && t_path.indexOf("/")==t_i+1){
			return t_path;
		}
		if(t_path.startsWith("./") || t_path.startsWith("/")){
			return t_path;
		}
		return "monkey://data/"+t_path;
	}
}
