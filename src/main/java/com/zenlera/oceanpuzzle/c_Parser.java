/*
 * Recursive-descent parser that turns a script string into a binary tree of c_ParserNode values.
 * The constructor scans the whole input into a token list up front. p_GetToken then shifts one
 * token into m_currentToken, which every production reads and advances. p_PeekToken looks one
 * token further so assignments and calls can be told from plain names. Precedence runs from
 * p_Expression (add, subtract) through p_Term (multiply, divide) and p_Prod (comparisons) to
 * p_Factor. p_Parse2 primes the first token and must run before any other production.
 */
package com.zenlera.oceanpuzzle;

class c_Parser{
	c_Scanner m_scanner;
	c_List21 m_tokens;
	c_Token m_currentToken;
	public c_Parser(){
		m_scanner=null;
		m_tokens=null;
		m_currentToken=null;
	}
	public final c_Parser m_Parser_new(String t_input){
		m_scanner=(new c_Scanner()).m_Scanner_new();
		m_tokens=m_scanner.p_Scan(t_input);
		return this;
	}
	public final c_Parser m_Parser_new2(){
		return this;
	}
	/**
	 * Past the end it keeps yielding fresh EOF tokens, so productions test for EOF instead of
	 * checking for an empty list.
	 */
	public final int p_GetToken(){
		if(m_tokens.p_IsEmpty()){
			m_currentToken=(new c_Token()).m_Token_new("EOF");
		}else{
			m_currentToken=m_tokens.p_First();
			m_tokens.p_RemoveFirst();
		}
		return 0;
	}
	public final c_Token p_PeekToken(){
		if(m_tokens.p_IsEmpty()){
			return (new c_Token()).m_Token_new("EOF");
		}
		return m_tokens.p_First();
	}
	public final c_ParserNode p_Ident2(){
		c_ParserNode t_i=(new c_ParserNode()).m_ParserNode_new("IDENT");
		t_i.m_dataStr=m_currentToken.m_data;
		p_GetToken();
		return t_i;
	}
	/**
	 * This only checks the current token and does not consume it, so each call is followed by
	 * p_GetToken.
	 */
	public final int p_Ensure(String t_type,String t_msg){
		if(t_type.compareTo(m_currentToken.m_type)!=0){
			throw(new c_ParseError()).m_ParseError_new("MiniC Syntax Error @"+String.valueOf(m_currentToken.m_line)+": "+t_msg);
		}
		return 0;
	}
	/**
	 * The list is right-recursive, so (a, b) gives PARAMLIST(a, PARAMLIST(b)). An empty list
	 * returns null and leaves the RPAREN for the caller.
	 */
	public final c_ParserNode p_ParamList2(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("PARAMLIST");
		if(m_currentToken.m_type.compareTo("RPAREN")==0){
			t_n=null;
		}else{
			t_n.m_left=p_Ident2();
			if(m_currentToken.m_type.compareTo("COMMA")==0){
				p_GetToken();
				t_n.m_right=p_ParamList2();
			}
		}
		return t_n;
	}
	/**
	 * Returns the body's STMT_LIST directly. For {} that list has a null m_left, because
	 * p_StatementList stops at the RBRACE.
	 */
	public final c_ParserNode p_Block(){
		c_ParserNode t_n=null;
		if(m_currentToken.m_type.compareTo("LBRACE")!=0){
			throw(new c_ParseError()).m_ParseError_new("Expected {");
		}
		p_Ensure("LBRACE","Expected {");
		p_GetToken();
		t_n=p_StatementList();
		p_Ensure("RBRACE","Expected }");
		p_GetToken();
		return t_n;
	}
	/**
	 * Entered on the FUNC token, which the first p_GetToken skips.
	 */
	public final c_ParserNode p_Declaration(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("DECLARE");
		p_GetToken();
		p_Ensure("LPAREN","Expected (");
		p_GetToken();
		t_n.m_left=p_ParamList2();
		p_Ensure("RPAREN","Expected )");
		p_GetToken();
		t_n.m_right=p_Block();
		return t_n;
	}
	public final c_ParserNode p_Number(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("NUMBER");
		// A malformed number raises NumberFormatException rather than c_ParseError.
		t_n.m_dataFloat=Float.parseFloat(m_currentToken.m_data.trim());
		p_GetToken();
		return t_n;
	}
	/**
	 * Same shape as p_ParamList2, but each argument may be an inline function declaration or an
	 * expression.
	 */
	public final c_ParserNode p_ExprList2(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("EXPRLIST");
		if(m_currentToken.m_type.compareTo("RPAREN")==0){
			t_n=null;
		}else{
			if(m_currentToken.m_type.compareTo("FUNC")==0){
				t_n.m_left=p_Declaration();
			}else{
				t_n.m_left=p_Expression();
			}
			if(m_currentToken.m_type.compareTo("COMMA")==0){
				p_GetToken();
				t_n.m_right=p_ExprList2();
			}
		}
		return t_n;
	}
	public final c_ParserNode p_Invokation(){
		c_ParserNode t_i=(new c_ParserNode()).m_ParserNode_new("INVOKE");
		t_i.m_left=p_Ident2();
		p_Ensure("LPAREN","Expected (");
		p_GetToken();
		t_i.m_right=p_ExprList2();
		p_Ensure("RPAREN","Expected )");
		p_GetToken();
		return t_i;
	}
	public final c_ParserNode p_StringFactor(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("STRING");
		t_n.m_dataStr=m_currentToken.m_data;
		p_GetToken();
		return t_n;
	}
	public final c_ParserNode p_Factor(){
		c_ParserNode t_n=null;
		if(m_currentToken.m_type.compareTo("NUMBER")==0){
			t_n=p_Number();
		}else{
			// This is tested before the plain IDENT case, so a name followed by ( is read as a
			// call.
			if(m_currentToken.m_type.compareTo("IDENT")==0 && p_PeekToken().m_type.compareTo("LPAREN")==0){
				t_n=p_Invokation();
			}else{
				if(m_currentToken.m_type.compareTo("IDENT")==0){
					t_n=p_Ident2();
				}else{
					if(m_currentToken.m_type.compareTo("STRING")==0){
						t_n=p_StringFactor();
					}else{
						if(m_currentToken.m_type.compareTo("LPAREN")==0){
							// Parentheses add no node; the inner expression is returned directly.
							p_GetToken();
							t_n=p_Expression();
							p_Ensure("RPAREN","Expected )");
							p_GetToken();
						}else{
							throw(new c_ParseError()).m_ParseError_new("Expected integer, identifier, invocation or (");
						}
					}
				}
			}
		}
		return t_n;
	}
	/**
	 * Comparisons sit one level below multiply and divide, so a*b<c groups as MULT(a, LT(b,c)).
	 */
	public final c_ParserNode p_Prod(){
		c_ParserNode t_n=null;
		c_ParserNode t_l=p_Factor();
		while(m_currentToken.m_type.compareTo("GT")==0 || m_currentToken.m_type.compareTo("LT")==0 || m_currentToken.m_type.compareTo("EQ")==0 || m_currentToken.m_type.compareTo("NEQ")==0 || m_currentToken.m_type.compareTo("GTEQ")==0 || m_currentToken.m_type.compareTo("LTEQ")==0){
			// From the second operator on, the previous node becomes the left operand, so a<b<c
			// gives LT(LT(a,b),c).
			if(t_n!=null){
				t_l=t_n;
			}
			t_n=(new c_ParserNode()).m_ParserNode_new(m_currentToken.m_type);
			// equality is written as two EQ tokens
			if(m_currentToken.m_type.compareTo("EQ")==0){
				p_GetToken();
				// A single = fails here, so assignment syntax cannot appear inside an expression.
				p_Ensure("EQ","Expected =");
				p_GetToken();
			}else{
				p_GetToken();
			}
			t_n.m_left=t_l;
			t_n.m_right=p_Factor();
		}
		// With no operator, t_n is still null and the lone factor is returned unchanged.
		if(t_n!=null){
			t_l=t_n;
		}
		return t_l;
	}
	public final c_ParserNode p_Term(){
		c_ParserNode t_n=null;
		c_ParserNode t_l=p_Prod();
		while(m_currentToken.m_type.compareTo("MULT")==0 || m_currentToken.m_type.compareTo("DIV")==0){
			if(t_n!=null){
				t_l=t_n;
			}
			if(m_currentToken.m_type.compareTo("MULT")==0){
				t_n=(new c_ParserNode()).m_ParserNode_new("MULT");
				p_GetToken();
			}else{
				t_n=(new c_ParserNode()).m_ParserNode_new("DIV");
				p_GetToken();
			}
			t_n.m_left=t_l;
			t_n.m_right=p_Prod();
		}
		if(t_n!=null){
			t_l=t_n;
		}
		return t_l;
	}
	public final c_ParserNode p_Expression(){
		c_ParserNode t_l=null;
		c_ParserNode t_n=null;
		if(m_currentToken.m_type.compareTo("MINUS")==0){
			// unary minus becomes a multiplication by -1
			p_GetToken();
			t_l=(new c_ParserNode()).m_ParserNode_new("MULT");
			t_l.m_left=(new c_ParserNode()).m_ParserNode_new("NUMBER");
			t_l.m_left.m_dataFloat=-1.0f;
			// The minus covers only the first term, so -a+b becomes ADD(MULT(-1,a),b).
			t_l.m_right=p_Term();
		}else{
			t_l=p_Term();
		}
		// Folds left like the lower levels, so a-b-c gives SUBTRACT(SUBTRACT(a,b),c).
		while(m_currentToken.m_type.compareTo("PLUS")==0 || m_currentToken.m_type.compareTo("MINUS")==0){
			if(t_n!=null){
				t_l=t_n;
			}
			if(m_currentToken.m_type.compareTo("PLUS")==0){
				t_n=(new c_ParserNode()).m_ParserNode_new("ADD");
				p_GetToken();
			}else{
				t_n=(new c_ParserNode()).m_ParserNode_new("SUBTRACT");
				p_GetToken();
			}
			t_n.m_left=t_l;
			t_n.m_right=p_Term();
		}
		if(t_n!=null){
			t_l=t_n;
		}
		return t_l;
	}
	public final c_ParserNode p_Assignment2(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("ASSIGN");
		t_n.m_left=p_Ident2();
		p_Ensure("EQ","Expected =");
		p_GetToken();
		if(m_currentToken.m_type.compareTo("FUNC")==0){
			t_n.m_right=p_Declaration();
		}else{
			t_n.m_right=p_Expression();
		}
		return t_n;
	}
	public final int p_Semi(){
		if(m_currentToken.m_type.compareTo("SEMI")!=0){
			throw(new c_ParseError()).m_ParseError_new("Expected ;");
		}
		p_GetToken();
		return 0;
	}
	public final c_ParserNode p_WhileProd(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("WHILE");
		p_GetToken();
		p_Ensure("LPAREN","Expected (");
		p_GetToken();
		t_n.m_left=p_Expression();
		p_Ensure("RPAREN","Expected )");
		p_GetToken();
		t_n.m_right=p_Block();
		return t_n;
	}
	public final c_ParserNode p_IfProd(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("IF");
		p_GetToken();
		p_Ensure("LPAREN","Expected (");
		p_GetToken();
		t_n.m_left=p_Expression();
		p_Ensure("RPAREN","Expected )");
		p_GetToken();
		// IFBLOCK holds the then-block in m_left and the else-block in m_right, which stays null
		// without ELSE.
		t_n.m_right=(new c_ParserNode()).m_ParserNode_new("IFBLOCK");
		t_n.m_right.m_left=p_Block();
		if(m_currentToken.m_type.compareTo("ELSE")==0){
			p_GetToken();
			t_n.m_right.m_right=p_Block();
		}
		return t_n;
	}
	/**
	 * The value may be a function declaration, a THIS node or an expression; the caller consumes
	 * the semicolon.
	 */
	public final c_ParserNode p_ReturnStmt2(){
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("RETURN");
		p_GetToken();
		if(m_currentToken.m_type.compareTo("FUNC")==0){
			t_n.m_left=p_Declaration();
		}else{
			if(m_currentToken.m_type.compareTo("THIS")==0){
				t_n.m_left=(new c_ParserNode()).m_ParserNode_new("THIS");
				p_GetToken();
			}else{
				t_n.m_left=p_Expression();
			}
		}
		return t_n;
	}
	/**
	 * Parses one statement into m_left and the rest into m_right, forming a right-leaning chain.
	 * Assignments, calls and returns need a semicolon, while while and if do not.
	 */
	public final c_ParserNode p_StatementList(){
		// Stays true when no statement form matched. That only errors if more tokens follow, so an
		// empty list ends quietly.
		boolean t_syntaxError=true;
		c_ParserNode t_n=(new c_ParserNode()).m_ParserNode_new("STMT_LIST");
		if(m_currentToken.m_type.compareTo("IDENT")==0 && p_PeekToken().m_type.compareTo("EQ")==0){
			t_n.m_left=p_Assignment2();
			p_Semi();
			t_syntaxError=false;
		}else{
			if(m_currentToken.m_type.compareTo("WHILE")==0){
				t_n.m_left=p_WhileProd();
				t_syntaxError=false;
			}else{
				if(m_currentToken.m_type.compareTo("IDENT")==0 && p_PeekToken().m_type.compareTo("LPAREN")==0){
					t_n.m_left=p_Invokation();
					p_Semi();
					t_syntaxError=false;
				}else{
					if(m_currentToken.m_type.compareTo("IF")==0){
						t_n.m_left=p_IfProd();
						t_syntaxError=false;
					}else{
						if(m_currentToken.m_type.compareTo("RETURN")==0){
							t_n.m_left=p_ReturnStmt2();
							p_Semi();
							t_syntaxError=false;
						}
					}
				}
			}
		}
		// EOF or a closing brace ends the list without consuming it; p_Block consumes the brace.
		if(m_currentToken.m_type.compareTo("EOF")==0 || m_currentToken.m_type.compareTo("RBRACE")==0){
		}else{
			if(m_currentToken.m_type.compareTo("IDENT")==0 && p_PeekToken().m_type.compareTo("EOF")==0){
				throw(new c_ParseError()).m_ParseError_new("Expected Braces");
			}else{
				if(t_syntaxError){
					throw(new c_ParseError()).m_ParseError_new("Syntax Error");
				}else{
					t_n.m_right=p_StatementList();
				}
			}
		}
		return t_n;
	}
	public final c_ParserNode p_Parse2(){
		p_GetToken();
		return p_StatementList();
	}
}
