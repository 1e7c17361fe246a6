/*
 * Interprets a parsed script tree by walking it directly. Each scope has its own variable map, a
 * parent for lookups and a body, which is a chain of nodes whose m_left holds one statement and
 * whose m_right holds the next. p_Exec2 runs statements until a RETURN and hands expressions to
 * p_Eval. p_Eval dispatches on the node's m_type string and recurses through the operator methods.
 * Blocks, loops and calls each run in a child scope, so names resolve outward through m_parent.
 * Values of type 1 are strings, type 2 are script functions and type 3 are delegate functions;
 * script errors are raised by p_RuntimeErr, which throws c_MiniCRuntimeError.
 */
package com.zenlera.oceanpuzzle;

class c_VMScope{
	/**
	 * Holds variables owned by this scope only; a lookup that misses here continues in m_parent.
	 */
	c_StringMap11 m_Variables;
	c_VMScope m_parent;
	c_ParserNode m_body;
	public final c_VMScope m_VMScope_new(c_VMScope t_parent,c_ParserNode t_body){
		this.m_parent=t_parent;
		this.m_body=t_body;
		this.m_Variables=new c_StringMap11().m_StringMap_new();
		return this;
	}
	/**
	 * Builds a scope with an empty variable map and no parent or body, so a lookup chain ends
	 * here.
	 */
	public final c_VMScope m_VMScope_new2(){
		this.m_Variables=new c_StringMap11().m_StringMap_new();
		return this;
	}
	public final String p_Ident(c_ParserNode t_node){
		return t_node.m_dataStr;
	}
	/**
	 * Walks a right-linked chain and takes each m_left identifier; the first node must be
	 * non-null, so a declaration with no parameters never calls this.
	 */
	public final c_List22 p_ParamList(c_ParserNode t_node){
		c_List22 t_params=new c_List22().m_List_new();
		do{
			t_params.p_AddLast22(this.p_Ident(t_node.m_left));
			t_node=t_node.m_right;
		}while(!(t_node==null));
		return t_params;
	}
	/**
	 * m_left is the optional parameter chain and m_right is the body. With no parameters the
	 * function value gets null params, which p_Call treats as taking none. Only the body is kept,
	 * not this scope.
	 */
	public final c_VMValue p_Declare(c_ParserNode t_node){
		c_List22 t_params=null;
		c_ParserNode t_body=t_node.m_right;
		if(t_node.m_left!=null){
			t_params=p_ParamList(t_node.m_left);
		}
		return c_VMValue.m_CreateFunc(t_params,t_body);
	}
	/**
	 * Searches this scope and then each ancestor in turn; the nearest definition wins, and null
	 * means no scope in the chain has the name.
	 */
	public final c_VMValue p_GetVariable(String t_name){
		if(m_Variables.p_Contains3(t_name)){
			return m_Variables.p_Get(t_name);
		}else{
			if(this.m_parent!=null){
				return this.m_parent.p_GetVariable(t_name);
			}
		}
		return null;
	}
	/**
	 * If any scope in the chain already has the name, the fields of its stored value object are
	 * overwritten in place, so an assignment inside a block or call changes the outer variable.
	 * Otherwise the name becomes a new local here. Always returns 0.
	 */
	public final int p_SetVariable(String t_name,c_VMValue t_data){
		c_VMValue t_var=this.p_GetVariable(t_name);
		if(t_var==null){
			this.m_Variables.p_Add5(t_name,t_data);
		}else{
			t_var.m_type=t_data.m_type;
			t_var.m_dataBody=t_data.m_dataBody;
			t_var.m_dataFloat=t_data.m_dataFloat;
			t_var.m_dataParams=t_data.m_dataParams;
			t_var.m_dataStr=t_data.m_dataStr;
		}
		return 0;
	}
	/**
	 * Adds when neither side is a string; otherwise it concatenates, turning a number side into
	 * text with String.valueOf, e.g. "n=" + 3 gives "n=3.0".
	 */
	public final c_VMValue p_Add4(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			return c_VMValue.m_CreateFloat(t_left.m_dataFloat+t_right.m_dataFloat);
		}else{
			String t_result="";
			if(t_left.m_type==1){
				t_result=t_left.m_dataStr;
			}else{
				t_result=String.valueOf(t_left.m_dataFloat);
			}
			if(t_right.m_type==1){
				t_result=t_result+t_right.m_dataStr;
			}else{
				t_result=t_result+String.valueOf(t_right.m_dataFloat);
			}
			return c_VMValue.m_CreateString(t_result);
		}
	}
	/**
	 * Always throws, so code after a call to it is never reached.
	 */
	public final int p_RuntimeErr(String t_msg){
		throw new c_MiniCRuntimeError().m_MiniCRuntimeError_new(t_msg);
	}
	/**
	 * Numeric-only operators such as this one, p_Div and p_Mult raise a runtime error if either
	 * operand is a string.
	 */
	public final c_VMValue p_Subtract(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			return c_VMValue.m_CreateFloat(t_left.m_dataFloat-t_right.m_dataFloat);
		}else{
			p_RuntimeErr("- operator is not valid for strings");
		}
		return null;
	}
	/**
	 * Uses float division, so dividing by zero yields infinity or NaN instead of an error.
	 */
	public final c_VMValue p_Div(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			return c_VMValue.m_CreateFloat(t_left.m_dataFloat/t_right.m_dataFloat);
		}else{
			p_RuntimeErr("/ operator is not valid for strings");
		}
		return null;
	}
	public final c_VMValue p_Mult(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			return c_VMValue.m_CreateFloat(t_left.m_dataFloat*t_right.m_dataFloat);
		}else{
			p_RuntimeErr("* operator is not valid for strings");
		}
		return null;
	}
	/**
	 * Comparisons yield 1.0 for true and 0.0 for false; the loop and if statements treat any
	 * nonzero value as true.
	 */
	public final c_VMValue p_LessThan(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			if(t_left.m_dataFloat<t_right.m_dataFloat){
				return c_VMValue.m_CreateFloat(1.0f);
			}else{
				return c_VMValue.m_CreateFloat(0.0f);
			}
		}else{
			p_RuntimeErr("< operator is not valid for strings");
		}
		return null;
	}
	public final c_VMValue p_GreaterThan(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			if(t_left.m_dataFloat>t_right.m_dataFloat){
				return c_VMValue.m_CreateFloat(1.0f);
			}else{
				return c_VMValue.m_CreateFloat(0.0f);
			}
		}else{
			p_RuntimeErr("> operator is not valid for strings");
		}
		return null;
	}
	public final c_VMValue p_LessThanEq(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			if(t_left.m_dataFloat<=t_right.m_dataFloat){
				return c_VMValue.m_CreateFloat(1.0f);
			}else{
				return c_VMValue.m_CreateFloat(0.0f);
			}
		}else{
			p_RuntimeErr("<= operator is not valid for strings");
		}
		return null;
	}
	public final c_VMValue p_GreaterThanEq(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			if(t_left.m_dataFloat>=t_right.m_dataFloat){
				return c_VMValue.m_CreateFloat(1.0f);
			}else{
				return c_VMValue.m_CreateFloat(0.0f);
			}
		}else{
			p_RuntimeErr(">= operator is not valid for strings");
		}
		return null;
	}
	/**
	 * Two non-strings compare as floats. When one side is a string and both types are at most 1, a
	 * type-0 side has its m_dataFloat written as String.valueOf text into its own m_dataStr, and
	 * the two texts are then compared. For example, a type-0 value of 3.0 matches "3.0" but not
	 * "3". Any other mix is an error.
	 */
	public final c_VMValue p_Eq(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			if(t_left.m_dataFloat==t_right.m_dataFloat){
				return c_VMValue.m_CreateFloat(1.0f);
			}else{
				return c_VMValue.m_CreateFloat(0.0f);
			}
		}else{
			if(t_left.m_type<=1 && t_right.m_type<=1){
				if(t_left.m_type==0){
					t_left.m_dataStr=String.valueOf(t_left.m_dataFloat);
				}else{
					if(t_right.m_type==0){
						t_right.m_dataStr=String.valueOf(t_right.m_dataFloat);
					}
				}
				if(t_left.m_dataStr.compareTo(t_right.m_dataStr)==0){
					return c_VMValue.m_CreateFloat(1.0f);
				}else{
					return c_VMValue.m_CreateFloat(0.0f);
				}
			}else{
				p_RuntimeErr("== operator can only compare strings to strings and numbers");
			}
		}
		return null;
	}
	/**
	 * Mirrors p_Eq with the results inverted, including the text conversion of a type-0 operand.
	 */
	public final c_VMValue p_NotEq(c_ParserNode t_node){
		c_VMValue t_left=this.p_Eval(t_node.m_left);
		c_VMValue t_right=this.p_Eval(t_node.m_right);
		if(t_left.m_type!=1 && t_right.m_type!=1){
			if(t_left.m_dataFloat!=t_right.m_dataFloat){
				return c_VMValue.m_CreateFloat(1.0f);
			}else{
				return c_VMValue.m_CreateFloat(0.0f);
			}
		}else{
			if(t_left.m_type<=1 && t_right.m_type<=1){
				if(t_left.m_type==0){
					t_left.m_dataStr=String.valueOf(t_left.m_dataFloat);
				}else{
					if(t_right.m_type==0){
						t_right.m_dataStr=String.valueOf(t_right.m_dataFloat);
					}
				}
				if(t_left.m_dataStr.compareTo(t_right.m_dataStr)!=0){
					return c_VMValue.m_CreateFloat(1.0f);
				}else{
					return c_VMValue.m_CreateFloat(0.0f);
				}
			}else{
				p_RuntimeErr("!= operator can only compare strings to strings and numbers");
			}
		}
		return null;
	}
	/**
	 * Evaluates arguments left to right in this scope; an argument that is a DECLARE node becomes
	 * a function value instead of being evaluated.
	 */
	public final c_List23 p_ExprList(c_ParserNode t_node){
		c_List23 t_params=new c_List23().m_List_new();
		do{
			if(t_node.m_left.m_type.compareTo("DECLARE")==0){
				t_params.p_AddLast23(p_Declare(t_node.m_left));
			}else{
				t_params.p_AddLast23(this.p_Eval(t_node.m_left));
			}
			t_node=t_node.m_right;
		}while(!(t_node==null));
		return t_params;
	}
	/**
	 * The function body runs in a new scope whose parent is this calling scope, so the body sees
	 * the caller's variables. Parameters bind by position: missing ones get 0.0 and extra
	 * arguments are ignored, e.g. f(a,b) called with one argument sets b to 0. Returns the value
	 * of the body's first RETURN, or null if there is none.
	 */
	public final c_VMValue p_Call(String t_name,c_VMValue[] t_params){
		c_VMValue t_func=this.p_GetVariable(t_name);
		if(t_func==null){
			p_RuntimeErr("Call Error: Function "+t_name+" not declared");
		}
		c_VMScope t_scope=new c_VMScope().m_VMScope_new(this,t_func.m_dataBody);
		int t_varCount=0;
		if(t_func.m_dataParams!=null){
			c_Enumerator17 t_=t_func.m_dataParams.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				String t_param=t_.p_NextObject();
				// Each parameter is a local of the new scope, even when an outer scope has the name.
				if(t_varCount<=bb_std_lang.length(t_params)-1){
					t_scope.m_Variables.p_Add5(t_param,t_params[t_varCount]);
				}else{
					t_scope.m_Variables.p_Add5(t_param,c_VMValue.m_CreateFloat(0.0f));
				}
				t_varCount+=1;
			}
		}
		return t_scope.p_Exec2();
	}
	/**
	 * m_left names the callee, and an optional EXPRLIST in m_right supplies arguments, which are
	 * evaluated before the function's type is checked. A type-2 function goes through p_Call; a
	 * type-3 delegate gets a fresh body-less child scope, the arguments and the name.
	 */
	public final c_VMValue p_Invoke(c_ParserNode t_node){
		String t_varName=this.p_Ident(t_node.m_left);
		c_VMValue t_func=this.p_GetVariable(t_varName);
		if(t_func==null){
			p_RuntimeErr("Function not declared: "+t_varName);
		}
		c_VMValue[] t_exprList=new c_VMValue[0];
		if(t_node.m_right!=null && t_node.m_right.m_type.compareTo("EXPRLIST")==0){
			t_exprList=p_ExprList(t_node.m_right).p_ToArray();
		}
		c_VMValue t_returnValue=null;
		if(t_func.m_type==2){
			t_returnValue=this.p_Call(t_varName,t_exprList);
		}else{
			if(t_func.m_type==3){
				c_VMScope t_scope=new c_VMScope().m_VMScope_new(this,null);
				t_returnValue=t_func.m_dataDelegate.p_Exec(t_scope,t_exprList,t_varName);
			}else{
				p_RuntimeErr("Variable is not a function: "+t_varName);
			}
		}
		return t_returnValue;
	}
	/**
	 * Dispatches on m_type by string comparison. IDENT returns the stored value object itself, not
	 * a copy. DECLARE and THIS are not handled here, only by assignments, argument lists and
	 * returns. Any unknown type raises an error.
	 */
	public final c_VMValue p_Eval(c_ParserNode t_node){
		if(t_node.m_type.compareTo("ADD")==0){
			return p_Add4(t_node);
		}else{
			if(t_node.m_type.compareTo("SUBTRACT")==0){
				return p_Subtract(t_node);
			}else{
				if(t_node.m_type.compareTo("DIV")==0){
					return p_Div(t_node);
				}else{
					if(t_node.m_type.compareTo("MULT")==0){
						return p_Mult(t_node);
					}else{
						if(t_node.m_type.compareTo("LT")==0){
							return p_LessThan(t_node);
						}else{
							if(t_node.m_type.compareTo("GT")==0){
								return p_GreaterThan(t_node);
							}else{
								if(t_node.m_type.compareTo("LTEQ")==0){
									return p_LessThanEq(t_node);
								}else{
									if(t_node.m_type.compareTo("GTEQ")==0){
										return p_GreaterThanEq(t_node);
									}else{
										if(t_node.m_type.compareTo("EQ")==0){
											return p_Eq(t_node);
										}else{
											if(t_node.m_type.compareTo("NEQ")==0){
												return p_NotEq(t_node);
											}else{
												if(t_node.m_type.compareTo("STRING")==0){
													return c_VMValue.m_CreateString(t_node.m_dataStr);
												}else{
													if(t_node.m_type.compareTo("NUMBER")==0){
														return c_VMValue.m_CreateFloat(t_node.m_dataFloat);
													}else{
														if(t_node.m_type.compareTo("INVOKE")==0){
															return this.p_Invoke(t_node);
														}else{
															if(t_node.m_type.compareTo("IDENT")==0){
																c_VMValue t_variable=this.p_GetVariable(t_node.m_dataStr);
																if(t_variable==null){
																	p_RuntimeErr("Variable '"+t_node.m_dataStr+"' not assigned");
																}
																return t_variable;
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
		p_RuntimeErr("Missing Eval-rule for "+t_node.m_type);
		return null;
	}
	/**
	 * m_left is the target name; a DECLARE on the right stores a new function value, and anything
	 * else is first evaluated in this scope.
	 */
	public final int p_Assignment(c_ParserNode t_node){
		String t_varName=this.p_Ident(t_node.m_left);
		if(t_node.m_right.m_type.compareTo("DECLARE")==0){
			this.p_SetVariable(t_varName,p_Declare(t_node.m_right));
		}else{
			c_VMValue t_value=this.p_Eval(t_node.m_right);
			this.p_SetVariable(t_varName,t_value);
		}
		return 0;
	}
	/**
	 * One child scope serves every iteration, so locals created in the body persist between
	 * passes, and the condition, evaluated in that scope, can see them.
	 */
	public final int p_WhileStmt(c_ParserNode t_node){
		c_VMScope t_scope=new c_VMScope().m_VMScope_new(this,t_node.m_right);
		while(t_scope.p_Eval(t_node.m_left).m_dataFloat!=0.0f){
			t_scope.p_Exec2();
		}
		return 0;
	}
	/**
	 * m_right.m_left is the then-block and m_right.m_right the optional else-block; the condition
	 * is evaluated in this scope, and the chosen block gets a fresh child scope each time.
	 */
	public final int p_IfStmt(c_ParserNode t_node){
		c_VMScope t_scope=null;
		c_ParserNode t_ifNode=t_node.m_right.m_left;
		c_ParserNode t_elseNode=t_node.m_right.m_right;
		if(p_Eval(t_node.m_left).m_dataFloat!=0.0f){
			t_scope=new c_VMScope().m_VMScope_new(this,t_ifNode);
			t_scope.p_Exec2();
		}else{
			if(t_elseNode!=null){
				t_scope=new c_VMScope().m_VMScope_new(this,t_elseNode);
				t_scope.p_Exec2();
			}
		}
		return 0;
	}
	/**
	 * Wraps this scope itself as a value and ignores the node.
	 */
	public final c_VMValue p_ThisReturn(c_ParserNode t_node){
		return c_VMValue.m_CreateScope(this);
	}
	/**
	 * A DECLARE operand returns a new function value and THIS returns the current scope; any other
	 * operand is evaluated.
	 */
	public final c_VMValue p_ReturnStmt(c_ParserNode t_node){
		if(t_node.m_left.m_type.compareTo("DECLARE")==0){
			return p_Declare(t_node.m_left);
		}else{
			if(t_node.m_left.m_type.compareTo("THIS")==0){
				return p_ThisReturn(t_node.m_left);
			}
		}
		return p_Eval(t_node.m_left);
	}
	/**
	 * Steps through the statement chain. Assignment, loop, if and call statements run for their
	 * effect, and the first RETURN ends the run with its value. Running off the end returns null,
	 * and any other statement type is an error; m_body must be non-null.
	 */
	public final c_VMValue p_Exec2(){
		c_ParserNode t_node=this.m_body;
		do{
			if(t_node.m_left.m_type.compareTo("ASSIGN")==0){
				p_Assignment(t_node.m_left);
			}else{
				if(t_node.m_left.m_type.compareTo("WHILE")==0){
					p_WhileStmt(t_node.m_left);
				}else{
					if(t_node.m_left.m_type.compareTo("IF")==0){
						p_IfStmt(t_node.m_left);
					}else{
						if(t_node.m_left.m_type.compareTo("INVOKE")==0){
							p_Invoke(t_node.m_left);
						}else{
							if(t_node.m_left.m_type.compareTo("RETURN")==0){
								return p_ReturnStmt(t_node.m_left);
							}else{
								p_RuntimeErr("Statement not implemented: "+t_node.m_left.m_type);
							}
						}
					}
				}
			}
			t_node=t_node.m_right;
		}while(!(t_node==null));
		return null;
	}
}
