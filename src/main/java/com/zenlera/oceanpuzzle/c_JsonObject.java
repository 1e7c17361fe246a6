package com.zenlera.oceanpuzzle;

import com.monkey.LangUtil;

/**
 * A flat JSON object: string keys, each holding a number or a string kept as its JSON text, in
 * the order the keys were first set. Nested objects, arrays, true, false and null are not read.
 */
class c_JsonObject{
	String[] m__keys=bb_std_lang.emptyStringArray;
	String[] m__values=bb_std_lang.emptyStringArray;
	String m__src="";
	int m__pos=0;
	public final c_JsonObject m_JsonObject_new(){
		return this;
	}
	/**
	 * Parses the text; anything that is not one flat object throws c_JsonError.
	 */
	public final c_JsonObject m_JsonObject_new3(String t_json){
		m__src=t_json;
		m__pos=0;
		p_SkipWhitespace();
		// The text must open with '{' after optional whitespace.
		p_Expect(123);
		p_SkipWhitespace();
		// A '}' right away is the empty object; no key is read.
		if(p_Peek()==125){
			m__pos+=1;
		}else{
			do{
				p_SkipWhitespace();
				String t_key=p_ParseString();
				p_SkipWhitespace();
				p_Expect(58);
				p_SkipWhitespace();
				String t_value=p_ParseValue();
				p_SetValue(t_key,t_value);
				p_SkipWhitespace();
				int t_c=p_Peek();
				// The position moves past the separator before it is checked. After ',' a key must
				// follow, so a trailing comma such as {"a":1,} throws.
				m__pos+=1;
				if(t_c==125){
					break;
				}
				if(t_c!=44){
					p_Error();
				}
			}while(!(false));
		}
		p_SkipWhitespace();
		// Anything but whitespace after the closing '}' is an error.
		if(m__pos<m__src.length()){
			p_Error();
		}
		// The source is dropped once parsed; only keys and values are kept.
		m__src="";
		return this;
	}
	public final void p_Error(){
		throw new c_JsonError().m_JsonError_new();
	}
	/**
	 * -1 at the end of the text.
	 */
	public final int p_Peek(){
		if(m__pos>=m__src.length()){
			return -1;
		}
		return (int)m__src.charAt(m__pos);
	}
	public final void p_Expect(int t_chr){
		if(p_Peek()!=t_chr){
			p_Error();
		}
		m__pos+=1;
	}
	public final void p_SkipWhitespace(){
		// Only space, tab, newline and carriage return count as whitespace.
		while(p_Peek()==32 || p_Peek()==9 || p_Peek()==10 || p_Peek()==13){
			m__pos+=1;
		}
	}
	public final void p_SkipDigits(){
		// At least one digit is required, so "-", "1." or "1e" alone throw.
		if(p_Peek()<48 || p_Peek()>57){
			p_Error();
		}
		while(p_Peek()>=48 && p_Peek()<=57){
			m__pos+=1;
		}
	}
	public final String p_ParseString(){
		p_Expect(34);
		String t_str="";
		do{
			int t_c=p_Peek();
			m__pos+=1;
			if(t_c==34){
				break;
			}
			// -1 means the text ended inside the string.
			if(t_c==-1){
				p_Error();
			}
			// Only the escapes \" \\ and \/ are read; p_ToJson writes only \" and \\.
			if(t_c==92){
				t_c=p_Peek();
				m__pos+=1;
				if(t_c!=34 && t_c!=92 && t_c!=47){
					p_Error();
				}
			}
			// An escaped character is stored without its backslash. Unescaped control characters
			// are kept as they are.
			t_str=t_str+String.valueOf((char)t_c);
		}while(!(false));
		return t_str;
	}
	/**
	 * Returns the value's JSON text.
	 */
	public final String p_ParseValue(){
		int t_start=m__pos;
		int t_c=p_Peek();
		if(t_c==34){
			p_ParseString();
		}else{
			// A number may start with '-' but not '+'; leading zeros such as 007 pass.
			if(t_c==45 || t_c>=48 && t_c<=57){
				if(t_c==45){
					m__pos+=1;
				}
				p_SkipDigits();
				if(p_Peek()==46){
					m__pos+=1;
					p_SkipDigits();
				}
				if(p_Peek()==101 || p_Peek()==69){
					m__pos+=1;
					if(p_Peek()==43 || p_Peek()==45){
						m__pos+=1;
					}
					p_SkipDigits();
				}
			}else{
				p_Error();
			}
		}
		// Values are kept as raw text: a string keeps its quotes and escapes, and -1.5e3 stays as
		// typed.
		return bb_std_lang.slice(m__src,t_start,m__pos);
	}
	public final int p_Find(String t_key){
		for(int t_i=0;t_i<bb_std_lang.length(m__keys);t_i=t_i+1){
			// Exact, case-sensitive key match.
			if(m__keys[t_i].compareTo(t_key)==0){
				return t_i;
			}
		}
		return -1;
	}
	public final void p_SetValue(String t_key,String t_value){
		// A repeated key keeps its first position and takes the last value set.
		int t_i=p_Find(t_key);
		if(t_i==-1){
			t_i=bb_std_lang.length(m__keys);
			m__keys=bb_std_lang.resize(m__keys,t_i+1);
			m__values=bb_std_lang.resize(m__values,t_i+1);
			m__keys[t_i]=t_key;
		}
		m__values[t_i]=t_value;
	}
	/**
	 * A missing key or a value that is not a number gives the default; fractions are truncated.
	 */
	public final int p_GetInt(String t_key,int t_defval){
		int t_i=p_Find(t_key);
		if(t_i==-1){
			return t_defval;
		}
		String t_v=m__values[t_i];
		// Parsed values are never empty. A quoted string starts with '"' and so gives the default.
		int t_c=(int)t_v.charAt(0);
		if(t_c!=45 && (t_c<48 || t_c>57)){
			return t_defval;
		}
		if(t_v.indexOf(".")!=-1 || t_v.indexOf("e")!=-1 || t_v.indexOf("E")!=-1){
			// The cast truncates toward zero: "2.9" gives 2, "-2.9" gives -2, "1e2" gives 100.
			return (int)LangUtil.parseFloat(t_v);
		}
		return LangUtil.parseInt(t_v);
	}
	public final void p_SetInt(String t_key,int t_value){
		// Stored as plain decimal text, so p_ToJson writes it unquoted.
		p_SetValue(t_key,String.valueOf(t_value));
	}
	public final String p_Quote(String t_str){
		String t_out="\"";
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			int t_c=(int)t_str.charAt(t_i);
			// Only '"' and backslash are escaped; control characters are written as they are.
			if(t_c==34 || t_c==92){
				t_out=t_out+"\\"+String.valueOf((char)t_c);
			}else{
				t_out=t_out+String.valueOf((char)t_c);
			}
		}
		return t_out+"\"";
	}
	/**
	 * No whitespace, keys in first-set order, e.g. {"a":1,"b":"x"}.
	 */
	public final String p_ToJson(){
		String t_out="{";
		for(int t_i=0;t_i<bb_std_lang.length(m__keys);t_i=t_i+1){
			if(t_i>0){
				t_out=t_out+",";
			}
			// Keys are quoted here; values are already JSON text and are written as stored.
			t_out=t_out+p_Quote(m__keys[t_i])+":"+m__values[t_i];
		}
		return t_out+"}";
	}
}
