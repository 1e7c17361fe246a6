/*
 * Plain record holding a token's type, its data text and a line number.
 */
package com.zenlera.oceanpuzzle;

class c_Token
{
	String m_type = "";
	String m_data = "";
	int m_line;
	public final c_Token m_Token_new(String t_type)
	{
		m_type = t_type;
		return this;
	}
	public final c_Token m_Token_new2()
	{
		return this;
	}
}
