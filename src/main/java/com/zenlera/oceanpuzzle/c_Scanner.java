/*
 * Splits a script's source text into a list of typed tokens in one left-to-right pass. p_Scan
 * resets the shared text and cursor fields. It then reads one character at a time with p_GetNext
 * and decides multi-character tokens by looking ahead with p_Peek. Spaces, tabs and carriage
 * returns are skipped, and newlines bump a line counter that is stamped on each token. Identifiers
 * are collected inside the branch chain but turned into keyword or IDENT tokens only after it.
 */
package com.zenlera.oceanpuzzle;

class c_Scanner extends Object{
	/**
	 * Input text and the index of the next unread character. They are shared by p_GetNext, p_Peek
	 * and p_Scan, and p_Scan also jumps the index past whole identifiers.
	 */
	String m_data="";
	int m_data_i=0;
	public final c_Scanner m_Scanner_new(){
		return this;
	}
	/**
	 * Returns the character at the cursor and advances past it. At the end it throws a ParseError,
	 * which is how unterminated strings surface.
	 */
	public final String p_GetNext(){
		if(m_data_i>=m_data.length()){
		throw new c_ParseError().m_ParseError_new("Error reading token - unexpected end of file");
		}
		m_data_i=m_data_i+1;
		return String.valueOf(m_data.charAt(m_data_i-1));
	}
	/**
	 * Looks at the next character without consuming it, or returns an empty string at the end.
	 * Callers test for that empty string explicitly.
	 */
	public final String p_Peek(){
		if(m_data_i>=m_data.length()){
		return "";
		}
		return String.valueOf(m_data.charAt(m_data_i));
	}
	public final c_List21 p_Scan(String t_input){
		m_data=t_input;
		m_data_i=0;
		c_List21 t_tokens=new c_List21().m_List_new();
		String t_identifier="";
		// Line numbers start at 0. Only newlines read by the main loop advance them.
		int t_curLine=0;
		while(m_data_i<m_data.length()){
			c_Token t_curToken=null;
			String t_curChar=p_GetNext();
			if(t_curChar.compareTo(" ")!=0 && t_curChar.compareTo("\t")!=0 && t_curChar.compareTo("\r")!=0){
				if(t_curChar.compareTo("\n")==0){
					t_curLine=t_curLine+1;
				}else{
					// Single-quoted strings take every character literally up to the next single
					// quote, with no escapes. Reaching the end first throws through p_GetNext.
					if(t_curChar.compareTo("\'")==0){
						String t_str="";
						while(p_Peek().compareTo("\'")!=0){
							t_str=t_str+p_GetNext();
						}
						// Consumes the closing quote so it is not scanned again as the start of
						// another string.
						p_GetNext();
						t_curToken=new c_Token().m_Token_new("STRING");
						t_curToken.m_data=t_str;
					}else{
						if(t_curChar.compareTo("\"")==0){
							String t_str2="";
							while(p_Peek().compareTo("\"")!=0){
								String t_char=p_GetNext();
								// A backslash consumes the following character and maps it: b, t,
								// n, v, f, r, e, s and d become fixed control characters or a
								// space. Any other character stands for itself, so a backslash
								// before a double quote adds the quote instead of ending the
								// string.
								if(t_char.compareTo("\\")==0){
									String t_nextChar=p_GetNext();
									if(t_nextChar.compareTo("b")==0){
										t_char=String.valueOf((char)(8));
									}else{
										if(t_nextChar.compareTo("t")==0){
											t_char="\t";
										}else{
											if(t_nextChar.compareTo("n")==0){
												t_char="\n";
											}else{
												if(t_nextChar.compareTo("v")==0){
													t_char=String.valueOf((char)(11));
												}else{
													if(t_nextChar.compareTo("f")==0){
														t_char=String.valueOf((char)(12));
													}else{
														if(t_nextChar.compareTo("r")==0){
															t_char="\r";
														}else{
															if(t_nextChar.compareTo("e")==0){
																t_char=String.valueOf((char)(27));
															}else{
																if(t_nextChar.compareTo("s")==0){
																	t_char=" ";
																}else{
																	if(t_nextChar.compareTo("d")==0){
																		t_char=String.valueOf((char)(127));
																	}else{
																		t_char=t_nextChar;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
								t_str2=t_str2+t_char;
							}
							p_GetNext();
							t_curToken=new c_Token().m_Token_new("STRING");
							t_curToken.m_data=t_str2;
						}else{
							// A comment runs up to the newline, which is left unread so the main
							// loop still counts it. If input ends inside the comment, the tokens
							// gathered so far are returned at once.
							if(t_curChar.compareTo("/")==0 && p_Peek().compareTo("/")==0){
								p_GetNext();
								while((p_Peek().compareTo("\n")!=0) && (p_Peek().compareTo("")!=0)){
									p_GetNext();
								}
								if(p_Peek().compareTo("")==0){
									return t_tokens;
								}
							}else{
								if(t_curChar.compareTo(";")==0){
									t_curToken=new c_Token().m_Token_new("SEMI");
								}else{
									if(t_curChar.compareTo(",")==0){
										t_curToken=new c_Token().m_Token_new("COMMA");
									}else{
										if(t_curChar.compareTo("{")==0){
											t_curToken=new c_Token().m_Token_new("LBRACE");
										}else{
											if(t_curChar.compareTo("}")==0){
												t_curToken=new c_Token().m_Token_new("RBRACE");
											}else{
												if(t_curChar.compareTo("(")==0){
													t_curToken=new c_Token().m_Token_new("LPAREN");
												}else{
													if(t_curChar.compareTo(")")==0){
														t_curToken=new c_Token().m_Token_new("RPAREN");
													}else{
														if(t_curChar.compareTo("+")==0){
															t_curToken=new c_Token().m_Token_new("PLUS");
														}else{
															if(t_curChar.compareTo("-")==0){
																t_curToken=new c_Token().m_Token_new("MINUS");
															}else{
																if(t_curChar.compareTo("/")==0){
																	t_curToken=new c_Token().m_Token_new("DIV");
																}else{
																	if(t_curChar.compareTo("*")==0){
																		t_curToken=new c_Token().m_Token_new("MULT");
																	}else{
																		if(t_curChar.compareTo("=")==0){
																			t_curToken=new c_Token().m_Token_new("EQ");
																		}else{
																			if(t_curChar.compareTo("!")==0){
																				t_curToken=new c_Token().m_Token_new("NOT");
																				// Two-character operators (!=, >=, <=) are formed by
																				// peeking one ahead. A lone = is always EQ, so ==
																				// yields two EQ tokens.
																				if(p_Peek().compareTo("=")==0){
																					t_curToken.m_type="NEQ";
																					p_GetNext();
																				}
																			}else{
																				if(t_curChar.compareTo("&")==0){
																					t_curToken=new c_Token().m_Token_new("AND");
																				}else{
																					if(t_curChar.compareTo("|")==0){
																						t_curToken=new c_Token().m_Token_new("OR");
																					}else{
																						if(t_curChar.compareTo(">")==0){
																							t_curToken=new c_Token().m_Token_new("GT");
																							if(p_Peek().compareTo("=")==0){
																								t_curToken.m_type="GTEQ";
																								p_GetNext();
																							}
																						}else{
																							if(t_curChar.compareTo("<")==0){
																								t_curToken=new c_Token().m_Token_new("LT");
																								if(p_Peek().compareTo("=")==0){
																									t_curToken.m_type="LTEQ";
																									p_GetNext();
																								}
																							}else{
																								// Identifiers start with a letter or underscore and
																								// continue over letters, digits and underscores,
																								// measured from the already consumed first
																								// character. For "abc;", identStart is 0 and
																								// m_data_i is 1; the length comes out as 3, and
																								// m_data_i becomes 1+3-1=3, leaving ';' next.
																								if(("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_").indexOf(t_curChar)!=-1){
																									String t_identifiers="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz_";
																									int t_identStart=m_data_i-1;
																									int t_identLength=0;
																									t_identifiers=t_identifiers+"0123456789";
																									while(true){
																										if(t_identStart+t_identLength<m_data.length() && t_identifiers.indexOf(String.valueOf(m_data.charAt(t_identStart+t_identLength)))!=-1){
																										}else{
																											break;
																										}
																										t_identLength+=1;
																										if(!((t_identStart+t_identLength)<m_data.length())){
																											break;
																										}
																									}
																									t_identifier=bb_std_lang.slice(m_data,t_identStart,t_identStart+t_identLength);
																									m_data_i=m_data_i+t_identLength-1;
																								}else{
																									if(("0123456789").indexOf(t_curChar)!=-1){
																										String t_numberStr=t_curChar;
																										// Digits and dots are collected in any mix, so 1.2.3
																										// stays one NUMBER string. The empty-string test
																										// comes first because indexOf("") is 0, which would
																										// otherwise match at the end of input.
																										while((p_Peek().compareTo("")!=0 && ("0123456789").indexOf(p_Peek())!=-1) || p_Peek().compareTo(".")==0){
																											t_numberStr=t_numberStr+p_GetNext();
																										}
																										t_curToken=new c_Token().m_Token_new("NUMBER");
																										t_curToken.m_data=t_numberStr;
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Keywords match regardless of case. Any other identifier becomes IDENT with its
			// original spelling. Clearing t_identifier keeps the next iteration from emitting it
			// again.
			if(t_identifier.compareTo("")!=0){
				String t_lowerIdent=t_identifier.toLowerCase();
				c_Token t_tempToken=null;
				if(t_lowerIdent.compareTo("func")==0){
					t_tempToken=new c_Token().m_Token_new("FUNC");
				}else{
					if(t_lowerIdent.compareTo("if")==0){
						t_tempToken=new c_Token().m_Token_new("IF");
					}else{
						if(t_lowerIdent.compareTo("else")==0){
							t_tempToken=new c_Token().m_Token_new("ELSE");
						}else{
							if(t_lowerIdent.compareTo("while")==0){
								t_tempToken=new c_Token().m_Token_new("WHILE");
							}else{
								if(t_lowerIdent.compareTo("return")==0){
									t_tempToken=new c_Token().m_Token_new("RETURN");
								}else{
									if(t_lowerIdent.compareTo("this")==0){
										t_tempToken=new c_Token().m_Token_new("THIS");
									}else{
										t_tempToken=new c_Token().m_Token_new("IDENT");
										t_tempToken.m_data=t_identifier;
									}
								}
							}
						}
					}
				}
				t_identifier="";
				t_tempToken.m_line=t_curLine;
				t_tokens.p_AddLast21(t_tempToken);
			}
			// A character that matches no branch, such as a lone dot, leaves t_curToken null and
			// produces nothing.
			if(t_curToken!=null){
				t_curToken.m_line=t_curLine;
				t_tokens.p_AddLast21(t_curToken);
			}
		}
		return t_tokens;
	}
}
