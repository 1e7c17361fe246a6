package com.zenlera.oceanpuzzle;

/**
 * Reads an INI file: "[name]" starts a section, "key=value" adds a key to the current one.
 * Sections and keys keep file order and repeats; names and values are trimmed. Blank lines and
 * lines starting with ";" or "#" are skipped, and keys before the first section go into a
 * section named "".
 */
class c_IniReader{
	c_List17 m_sections=null;
	public final c_IniReader m_IniReader_new(){
		this.m_sections=new c_List17().m_List_new();
		return this;
	}
	/**
	 * Reads the file at path (e.g. "monkey://data/menu.ini"); a missing file ends the run.
	 */
	public static c_IniReader m_Load(String t_path){
		c_FileStream t_file=c_FileStream.m_Open(t_path,"r");
		if(t_file==null){
			bb_std_lang.error("Ini file not found: "+t_path);
		}
		// The whole stream is read as one UTF-8 string.
		String t_text=t_file.p_ReadString(t_file.m__stream.Length(),"utf8");
		t_file.p_Close();
		c_IniReader t_reader=new c_IniReader().m_IniReader_new();
		t_reader.p_Parse(t_text);
		return t_reader;
	}
	public final void p_Parse(String t_text){
		c_IniSection t_section=null;
		// A byte order mark and carriage returns are dropped.
		if(t_text.startsWith("\ufeff")){
			t_text=t_text.substring(1);
		}
		String[] t_lines=bb_std_lang.split(t_text.replace("\r",""),"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			// Comment markers count only at the start of a line, so "a=1 ;x" keeps "1 ;x" as the
			// value.
			if(t_line.length()==0 || t_line.startsWith(";") || t_line.startsWith("#")){
				continue;
			}
			// A repeated section name adds a second section, and lookups search the sections in
			// file order.
			if(t_line.startsWith("[") && t_line.endsWith("]")){
				t_section=new c_IniSection().m_IniSection_new(bb_std_lang.slice(t_line,1,t_line.length()-1).trim());
				m_sections.p_AddLast17(t_section);
			}else{
				// The line is split at the first "=", so "a=b=c" gives the name "a" and the value
				// "b=c". A line without "=" is dropped.
				int t_eq=t_line.indexOf("=");
				if(t_eq==-1){
					continue;
				}
				if(t_section==null){
					t_section=new c_IniSection().m_IniSection_new("");
					m_sections.p_AddLast17(t_section);
				}
				c_IniKey t_key=new c_IniKey().m_IniKey_new();
				t_key.m_name=bb_std_lang.slice(t_line,0,t_eq).trim();
				t_key.m_value=bb_std_lang.slice(t_line,t_eq+1,t_line.length()).trim();
				t_section.m_keys.p_AddLast18(t_key);
			}
		}
	}
	/**
	 * The first section with that name, or null.
	 */
	public final c_IniSection p_GetSection(String t_name){
		c_Enumerator12 t_=m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniSection t_section=t_.p_NextObject();
			// Names must match exactly, including case.
			if(t_section.m_name.compareTo(t_name)==0){
				return t_section;
			}
		}
		return null;
	}
	/**
	 * The value of the first such key in the first such section that has it; "" when missing.
	 */
	public final String p_GetValue2(String t_sectionName,String t_keyName){
		c_Enumerator12 t_=m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniSection t_section=t_.p_NextObject();
			if(t_section.m_name.compareTo(t_sectionName)==0){
				c_Enumerator13 t_2=t_section.m_keys.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_IniKey t_key=t_2.p_NextObject();
					if(t_key.m_name.compareTo(t_keyName)==0){
						return t_key.m_value;
					}
				}
			}
		}
		return "";
	}
	/**
	 * 0 when missing; otherwise the number read as Monkey's Int() does.
	 */
	public final int p_GetValueAsInt(String t_sectionName,String t_keyName){
		String t_value=p_GetValue2(t_sectionName,t_keyName).trim();
		if(t_value.length()==0){
			return 0;
		}
		// A value that is not a whole number, such as "1.5", throws NumberFormatException.
		return Integer.parseInt(t_value);
	}
	public final float p_GetValueAsFloat(String t_sectionName,String t_keyName){
		String t_value=p_GetValue2(t_sectionName,t_keyName).trim();
		if(t_value.length()==0){
			return 0.0f;
		}
		// Text that Float.parseFloat cannot read throws NumberFormatException.
		return Float.parseFloat(t_value);
	}
}
