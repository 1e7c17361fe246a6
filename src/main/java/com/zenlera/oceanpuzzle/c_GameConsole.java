/*
 * Draws a text console over the game and sends typed lines to a script VM. p_OnChar edits
 * m_currentLine around m_cursorPos and keeps a command history. On enter it either lists entries
 * from the VM's global scope or runs the line, writing any errors to m_lines. p_OnPostRender
 * paints the lines only while the console is visible. p_Exec lets scripts resize the painted band
 * by changing m_height. m_vm, m_lines and m_fontScale must be set before the console is shown or
 * used.
 */
package com.zenlera.oceanpuzzle;

class c_GameConsole implements c_IOnPostRender,c_IOnChar,c_LoggingInput,c_IVMDelegate{
	boolean m_visible=false;
	c_VirtualDisplay m_virtualDisplay=null;
	/**
	 * Scale applied to the whole console; each line is 13 times this value high.
	 */
	float m_fontScale=.0f;
	/**
	 * Height of the painted band, measured up from the device's bottom edge and used for the
	 * scissor.
	 */
	float m_height=.0f;
	String m_currentLine="";
	/**
	 * Index of the character just left of the cursor. A value of -1 puts the cursor before the
	 * first character, and p_OnChar clamps it to the range -1 to length-1.
	 */
	int m_cursorPos=0;
	c_StringStack m_lines=null;
	c_EventManagerInterface m_eventManager=null;
	/**
	 * Always ends with a spare slot after the stored lines. m_historyPos indexes into this array
	 * for the arrow keys.
	 */
	String[] m_history=new String[]{""};
	int m_historyPos=0;
	c_DefaultVM m_vm=null;
	public final void p_OnPostRender(){
		if(m_visible){
			int t_w=bb_app.g_DeviceWidth();
			int t_h=bb_app.g_DeviceHeight();
			// When a virtual display is present, its size replaces the device size for the
			// background and the line positions.
			if((m_virtualDisplay)!=null){
				t_w=(int)m_virtualDisplay.m_virtualWidth;
			}
			if((m_virtualDisplay)!=null){
				t_h=(int)m_virtualDisplay.m_virtualHeight;
			}
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Scale(m_fontScale,m_fontScale);
			// The bottom line sits one line-height above the bottom. Positions are divided by
			// m_fontScale because the matrix is already scaled.
			int t_y=(int)((float)(t_h)-m_fontScale*13.0f);
			bb_graphics.g_SetAlpha(0.7f);
			bb_graphics.g_SetColor(0.0f,32.0f,0.0f);
			// Clips drawing to a band of m_height device pixels above the bottom edge.
			bb_graphics.g_SetScissor(0.0f,(float)bb_app.g_DeviceHeight()-m_height,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			bb_graphics.g_DrawRect(0.0f,0.0f,(float)t_w,(float)t_h);
			bb_graphics.g_SetColor(0.0f,255.0f,0.0f);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_DrawText(m_currentLine,1.0f,(float)t_y/m_fontScale,0.0f,0.0f);
			// blinking cursor
			if(bb_app.g_Millisecs()/500%2==0){
				// The cursor x is the width of the text up to and including index m_cursorPos, so
				// at -1 the cursor sits at the left margin.
				int t_cx=(int)(bb_graphics.g_TextWidth(bb_std_lang.slice(m_currentLine,0,m_cursorPos+1))+1.0f);
				bb_graphics.g_DrawRect((float)t_cx,(float)t_y/m_fontScale,8.0f,12.0f);
			}
			// History lines are drawn newest first, each one line higher than the one before.
			c_BackwardsEnumerator6 t_=m_lines.p_Backwards().p_ObjectEnumerator();
			while(t_.p_HasNext()){
				String t_l=t_.p_NextObject();
				t_y=(int)((float)(t_y)-m_fontScale*13.0f);
				bb_graphics.g_DrawText(t_l,1.0f,(float)t_y/m_fontScale,0.0f,0.0f);
			}
			bb_graphics.g_PopMatrix();
			// Resets the scissor to the full device and the colour to white, so later drawing is
			// not clipped or tinted.
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	public final void p_ToggleConsole(){
		m_visible=!m_visible;
		if((m_eventManager)!=null){
			m_eventManager.p_ComponentToFront(this);
		}
	}
	public final void p_OnChar(c_KeyEvent t_keyEvent){
		// tab toggles the console
		if(t_keyEvent.m_code==9){
			p_ToggleConsole();
		}else{
			if(m_visible){
				t_keyEvent.p_Consume();
				// enter
				if(t_keyEvent.m_code==13){
					m_lines.p_Push13(m_currentLine);
					// Stores the line in the current last slot and grows the array by one, leaving
					// m_historyPos on the new spare slot. From {""}, entering "x" gives "x" at 0
					// with m_historyPos at 1.
					m_historyPos=bb_std_lang.length(m_history)-1;
					m_history=bb_std_lang.resize(m_history,m_historyPos+2);
					m_history[m_historyPos]=m_currentLine;
					m_historyPos+=1;
					// A lone "?" lists the names of global-scope variables whose value type is 3,
					// instead of running anything.
					if(m_currentLine.trim().compareTo("?")==0){
						m_lines.p_Push13("Registered functions:");
						m_lines.p_Push13("---------------------");
						c_NodeEnumerator4 t_=m_vm.m_globalScope.m_Variables.p_ObjectEnumerator();
						while(t_.p_HasNext()){
							c_Node33 t_var=t_.p_NextObject();
							if(t_var.p_Value().m_type==3){
								m_lines.p_Push13(t_var.p_Key());
							}
						}
					}else{
						// Only the VM's runtime and parse errors are caught and printed. Any other
						// exception leaves this handler before m_currentLine is cleared.
						try{
							m_vm.p_ExecuteScript(m_currentLine);
						}catch(c_MiniCRuntimeError t_ex){
							m_lines.p_Push13("Runtime Error: "+t_ex.m_msg);
						}catch(c_ParseError t_ex2){
							m_lines.p_Push13("Parse Error: "+t_ex2.m_msg);
						}
					}
					m_currentLine="";
				}else{
					// backspace
					if(t_keyEvent.m_code==8){
						if(m_cursorPos>-1){
							// Removes the character at m_cursorPos, the one left of the cursor.
							// "abc" with the cursor at 1 becomes "ac", and the cursor moves to 0.
							m_currentLine=bb_std_lang.slice(m_currentLine,0,m_cursorPos)+bb_std_lang.slice(m_currentLine,m_cursorPos+1,m_currentLine.length());
							m_cursorPos-=1;
						}
					}else{
						// arrow up: previous history entry
						if(t_keyEvent.m_code==65574){
							m_historyPos-=1;
							if(m_historyPos<0){
								m_historyPos=0;
							}
							m_currentLine=m_history[m_historyPos];
							// Recalling from history puts the cursor after the last character.
							m_cursorPos=m_currentLine.length()-1;
						}else{
							// arrow down: next history entry
							if(t_keyEvent.m_code==65576){
								m_historyPos+=1;
								if(m_historyPos>=bb_std_lang.length(m_history)){
									m_historyPos=bb_std_lang.length(m_history)-1;
								}
								m_currentLine=m_history[m_historyPos];
								m_cursorPos=m_currentLine.length()-1;
							}else{
								// arrow left
								if(t_keyEvent.m_code==65573){
									m_cursorPos-=1;
								}else{
									// arrow right
									if(t_keyEvent.m_code==65575){
										m_cursorPos+=1;
									}else{
										// Printable ASCII is inserted after index m_cursorPos.
										// "ab" with the cursor at 1 and the key c gives "abc",
										// with the cursor at 2.
										if(t_keyEvent.m_code>31 && t_keyEvent.m_code<127){
											m_currentLine=bb_std_lang.slice(m_currentLine,0,m_cursorPos+1)+t_keyEvent.m_char+bb_std_lang.slice(m_currentLine,m_cursorPos+1,m_currentLine.length());
											m_cursorPos+=1;
										}
									}
								}
							}
						}
					}
				}
				// Clamps the cursor after every key while the console is visible. This stops arrow
				// moves at either end and sets the cursor to -1 after enter empties the line.
				if(m_cursorPos>=m_currentLine.length()){
					m_cursorPos=m_currentLine.length()-1;
				}
				if(m_cursorPos<0){
					m_cursorPos=-1;
				}
			}
		}
	}
	/**
	 * Handles the console's own script functions for the VM. Each function checks its argument
	 * count with c_MiniCValidator, and every name, known or not, returns float 0.
	 */
	public final c_VMValue p_Exec(c_VMScope t_scope,c_VMValue[] t_params,String t_funcName){
		String t_1=t_funcName;
		if(t_1.compareTo("minimize")==0){
			c_MiniCValidator.m_ArgsCountEquals(t_params,0);
			// minimize leaves one 13-pixel line, and maximize covers all but 26 pixels of the
			// device height.
			m_height=13.0f;
		}else{
			if(t_1.compareTo("maximize")==0){
				c_MiniCValidator.m_ArgsCountEquals(t_params,0);
				m_height=(float)(bb_app.g_DeviceHeight()-26);
			}else{
				if(t_1.compareTo("setHeight")==0){
					c_MiniCValidator.m_ArgsCountEquals(t_params,1);
					m_height=t_params[0].m_dataFloat;
				}
			}
		}
		return c_VMValue.m_CreateFloat(0.0f);
	}
	/**
	 * Adds text from other code to the console and also prints it through bb_std_lang.print.
	 */
	public final void p_AddLine(String t_line){
		m_lines.p_Push13(t_line);
		bb_std_lang.print(t_line);
	}
}
