/*
 * Checks the MiniC scanner and parser by turning their results into flat strings, so one
 * assertEquals compares a whole token list or a whole tree. The scan helper prints each token with
 * its line, tree prints the parse tree in prefix form, and error returns the message of the
 * c_ParseError that parsing must throw.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/** The console's MiniC scanner and parser. */
class ScriptParserTest {
    /** Tokens as "TYPE" or "TYPE:data", each with "@line" when not on line 0. */
    private static String scan(String source) {
        StringBuilder s = new StringBuilder();
        c_List21 tokens = new c_Scanner().m_Scanner_new().p_Scan(source);
        // The token list is circular with m__head as a sentinel: the walk starts at its successor
        // and ends when it wraps back, so an empty list gives "".
        for (c_Node34 node = tokens.m__head.m__succ; node != tokens.m__head; node = node.m__succ) {
            c_Token t = node.m__data;
            s.append(s.length() > 0 ? " " : "").append(t.m_type).append(t.m_data.isEmpty() ? "" : ":" + t.m_data)
                    .append(t.m_line == 0 ? "" : "@" + t.m_line);
        }
        return s.toString();
    }

    /** The tree in prefix form: TYPE(left,right), with a node's data after a colon. */
    private static String tree(c_ParserNode n) {
        if (n == null) {
            return "-";
        }
        // NUMBER nodes hold their value in m_dataFloat, so they print as floats such as
        // "NUMBER:1.0"; other nodes print m_dataStr when it is not empty.
        String data = n.m_type.equals("NUMBER") ? ":" + n.m_dataFloat : n.m_dataStr.isEmpty() ? "" : ":" + n.m_dataStr;
        // Leaves print bare; a node with one child prints "-" for the missing one, as at the end
        // of each STMT_LIST chain.
        return n.m_left == null && n.m_right == null ? n.m_type + data
                : n.m_type + data + "(" + tree(n.m_left) + "," + tree(n.m_right) + ")";
    }

    private static String parse(String source) {
        return tree(new c_Parser().m_Parser_new(source).p_Parse2());
    }

    private static String error(String source) {
        // assertThrows fails the test if the source parses.
        return assertThrows(c_ParseError.class, () -> parse(source)).m_msg;
    }

    @Test
    void scannerHandlesEscapesQuotesCommentsAndLines() {
        // Double-quoted strings translate their escapes, including \e, \s and \d, as the expected
        // text shows; single-quoted ones (next line) keep the backslash as written.
        assertEquals("STRING:a\tb\nc\"d\\e\u001b \u007f", scan("\"a\\tb\\nc\\\"d\\\\e\\e\\s\\d\""));
        assertEquals("STRING:x\\ty", scan("'x\\ty'"));
        assertEquals("IDENT:x EQ NUMBER:1 SEMI IDENT:y@1 EQ@1 NUMBER:2@1 SEMI@1",
                scan("x = 1; // y = 9;\ny = 2; // to the end"));
        assertEquals("IDENT:a DIV IDENT:b", scan("a/b"));
        // Keywords match in any case, & and ! scan as AND and NOT, and ">=<=" splits into GTEQ
        // then LTEQ.
        assertEquals("WHILE LPAREN IDENT:Ab_1 NEQ NUMBER:1.5 AND NOT IDENT:c GTEQ LTEQ LT GT RPAREN",
                scan("While(Ab_1!=1.5&!c>=<=< >)"));
        assertEquals("NUMBER:12 IDENT:ab FUNC RETURN THIS IF ELSE", scan("12ab\tFunc return THIS if\relse"));
        assertEquals("IDENT:q@2", scan("\n\nq"));
        assertEquals("IDENT:x EQ NUMBER:12", scan("x = 12"));
        assertEquals("Error reading token - unexpected end of file",
                assertThrows(c_ParseError.class, () -> scan("s = \"open")).m_msg);
    }

    @Test
    void parserBuildsExpressionTrees() {
        // * binds tighter than +, so 2 * 3 is nested under the ADD.
        assertEquals("STMT_LIST(ASSIGN(IDENT:x,ADD(NUMBER:1.0,MULT(NUMBER:2.0,NUMBER:3.0))),-)", parse("x = 1 + 2 * 3;"));
        // Subtraction groups to the left: (8 - 2) - 1.
        assertEquals("STMT_LIST(ASSIGN(IDENT:x,SUBTRACT(SUBTRACT(NUMBER:8.0,NUMBER:2.0),NUMBER:1.0)),-)", parse("x = 8 - 2 - 1;"));
        // A leading minus becomes a multiplication by -1.0.
        assertEquals("STMT_LIST(ASSIGN(IDENT:x,MULT(NUMBER:-1.0,NUMBER:4.0)),-)", parse("x = -4;"));
        // Statements chain as STMT_LIST(first, rest), and an if with an else holds IFBLOCK(then,
        // else).
        assertEquals("STMT_LIST(INVOKE(IDENT:print,EXPRLIST(STRING:a\"b,EXPRLIST(IDENT:n,-))),"
                + "STMT_LIST(IF(EQ(IDENT:n,NUMBER:1.0),IFBLOCK(STMT_LIST(RETURN(THIS,-),-),"
                + "STMT_LIST(WHILE(LT(IDENT:n,NUMBER:3.0),STMT_LIST(ASSIGN(IDENT:n,ADD(IDENT:n,NUMBER:1.0)),-)),-))),-))",
                parse("print(\"a\\\"b\", n); // say\nif (n == 1) { return this; } else { while (n < 3) { n = n + 1; } }"));
        // A function literal is DECLARE(parameters, body), its parameters chained as PARAMLIST.
        assertEquals("STMT_LIST(ASSIGN(IDENT:f,DECLARE(PARAMLIST(IDENT:a,PARAMLIST(IDENT:b,-)),"
                + "STMT_LIST(RETURN(MULT(IDENT:a,IDENT:b),-),-))),-)", parse("f = func(a, b) { return a * b; };"));
    }

    @Test
    void parserReportsSyntaxErrors() {
        // Only some messages carry the "MiniC Syntax Error @line:" prefix, so each exact text is
        // pinned here.
        assertEquals("Expected ;", error("x = a"));
        assertEquals("Expected integer, identifier, invocation or (", error("x = ;"));
        assertEquals("MiniC Syntax Error @2: Expected )", error("\n// two\nf(1;"));
        assertEquals("MiniC Syntax Error @0: Expected =", error("x = 1 = 2;"));
        assertEquals("Expected {", error("if (x) y = 1;"));
        assertEquals("Syntax Error", error("x = 1; 5;"));
        assertEquals("Expected Braces", error("x = 1; y"));
    }
}
