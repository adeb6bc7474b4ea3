/*
 * Converts a string into an escaped text form, one UTF-16 unit at a time. A fixed set of
 * characters is copied unchanged. The double quote, the backslash and the newline get a backslash
 * form, and every other unit becomes a backslash-u escape with four hex digits. The class has one
 * static method and keeps no state, so calls share nothing and may run in any order or at the same
 * time.
 */
package com.welvavan.beijuge;

/**
 * Declares no fields and no explicit constructor, so all of its behaviour comes from the static
 * method and nothing needs to be set up before calling it.
 */
public class uni {

    /**
     * 列表中的字符原样保留(双引号、反斜杠和换行符加反斜杠转义), 其余字符转成\\u形式
     */
    public static String string2Unicode(String str) {
        // Every input unit produces at least one output character, and an escaped unit produces
        // exactly six. For example, the single character with code 4E2D becomes six characters:
        // backslash, 'u', '4', 'e', '2', 'd'.
        StringBuffer sb = new StringBuffer();
        // The loop walks the input by index, so it sees UTF-16 code units, not code points. A
        // character above the Basic Multilingual Plane arrives as two surrogate units, and no
        // label covers either one. Each goes to the default branch, so one such code point yields
        // twelve output characters. A null argument fails here with a NullPointerException from
        // length(). An empty string skips the loop and returns an empty string.
        for (int i = 0; i < str.length(); i++) {
            // Each unit is read once and handled by exactly one case, because every case ends with
            // break. Nothing carries over between iterations, so the output for a unit never
            // depends on the units around it.
            char c = str.charAt(i);
            // The switch is the whole mapping table: a unit that matches a label gets that label's
            // text, and any other unit falls to default. Labels must be distinct, because a
            // repeated constant in a switch is a compile error. A new pass-through character
            // therefore needs a check that it is not already listed.
            switch (c) {
                // A tab is appended as a raw tab, not as backslash-t, so unlike the newline it can
                // appear unescaped in the result.
                case '\t':
                    sb.append("\t");
                    break;
                // The output gets two characters here, a backslash and 'n', so a newline never
                // appears raw in the result. A carriage return has no case of its own and goes to
                // the default branch, giving a backslash, 'u' and '000d'. The label must stay in the
                // '\n' form, because a Java unicode escape for a line feed is turned into a real
                // line break before compiling and would break the literal.
                case '\n':
                    sb.append("\\n");
                    break;
                // Cases from here through '~' cover every printable ASCII character, 0x20 to 0x7E.
                // Each one is appended unchanged, except the double quote and the backslash. DEL
                // (0x7F) and the control characters other than tab and newline are not listed and
                // are escaped.
                case ' ':
                    // A space is copied as it is, so runs of spaces keep their length. The method
                    // does no trimming or collapsing of whitespace.
                    sb.append(" ");
                    break;
                case '!':
                    sb.append("!");
                    break;
                // Of the two quotes, only the double quote gets a leading backslash in the output.
                // The single quote further down is copied bare, so the result can sit inside a
                // double-quoted literal.
                case '\"':
                    // The two appends give a backslash followed by the quote. For example, the
                    // 8-unit input say "hi" comes out as 10 units, one extra for each quote.
                    sb.append("\\").append("\"");
                    break;
                case '#':
                    sb.append("#");
                    break;
                case '$':
                    sb.append("$");
                    break;
                case '%':
                    sb.append("%");
                    break;
                // The ampersand, like '<' and '>' below, is copied unchanged, so no markup-style
                // escaping happens anywhere in this method.
                case '&':
                    sb.append("&");
                    break;
                // In the string literal the backslash before the quote is a Java escape, so only
                // the single quote character itself reaches the output.
                case '\'':
                    sb.append("\'");
                    break;
                case '(':
                    sb.append("(");
                    break;
                case ')':
                    sb.append(")");
                    break;
                case '*':
                    sb.append("*");
                    break;
                case '+':
                    sb.append("+");
                    break;
                case ',':
                    sb.append(",");
                    break;
                case '-':
                    sb.append("-");
                    break;
                case '.':
                    sb.append(".");
                    break;
                case '/':
                    sb.append("/");
                    break;
                // Digits pass unchanged. That is harmless right after a default escape, because
                // the escape always carries exactly four hex digits. For example, the unit 0xE9
                // followed by '7' gives a backslash, 'u', '00e9' and then '7', and a reader that
                // takes four digits stops before the 7.
                case '0':
                    sb.append("0");
                    break;
                case '1':
                    sb.append("1");
                    break;
                case '2':
                    sb.append("2");
                    break;
                case '3':
                    sb.append("3");
                    break;
                case '4':
                    sb.append("4");
                    break;
                case '5':
                    sb.append("5");
                    break;
                case '6':
                    sb.append("6");
                    break;
                case '7':
                    sb.append("7");
                    break;
                case '8':
                    sb.append("8");
                    break;
                case '9':
                    sb.append("9");
                    break;
                case ':':
                    sb.append(":");
                    break;
                case ';':
                    sb.append(";");
                    break;
                case '<':
                    sb.append("<");
                    break;
                case '=':
                    sb.append("=");
                    break;
                case '>':
                    sb.append(">");
                    break;
                case '?':
                    sb.append("?");
                    break;
                case '@':
                    sb.append("@");
                    break;
                // Uppercase letters keep their case. The hex digits that the default branch writes
                // are always lowercase, but letters copied from the input are never changed.
                case 'A':
                    sb.append("A");
                    break;
                case 'B':
                    sb.append("B");
                    break;
                case 'C':
                    sb.append("C");
                    break;
                case 'D':
                    sb.append("D");
                    break;
                case 'E':
                    sb.append("E");
                    break;
                case 'F':
                    sb.append("F");
                    break;
                case 'G':
                    sb.append("G");
                    break;
                case 'H':
                    sb.append("H");
                    break;
                case 'I':
                    sb.append("I");
                    break;
                case 'J':
                    sb.append("J");
                    break;
                case 'K':
                    sb.append("K");
                    break;
                case 'L':
                    sb.append("L");
                    break;
                case 'M':
                    sb.append("M");
                    break;
                case 'N':
                    sb.append("N");
                    break;
                case 'O':
                    sb.append("O");
                    break;
                case 'P':
                    sb.append("P");
                    break;
                case 'Q':
                    sb.append("Q");
                    break;
                case 'R':
                    sb.append("R");
                    break;
                case 'S':
                    sb.append("S");
                    break;
                case 'T':
                    sb.append("T");
                    break;
                case 'U':
                    sb.append("U");
                    break;
                case 'V':
                    sb.append("V");
                    break;
                case 'W':
                    sb.append("W");
                    break;
                case 'X':
                    sb.append("X");
                    break;
                case 'Y':
                    sb.append("Y");
                    break;
                case 'Z':
                    sb.append("Z");
                    break;
                case '[':
                    sb.append("[");
                    break;
                // A backslash in the input is doubled, so input that already holds a backslash, 'u'
                // and hex digits never looks like an escape produced by the default branch.
                case '\\':
                    // Worked example: the six-unit input backslash, 'u', '0', '0', '4', '1' comes
                    // out as seven units, starting with two backslashes. A reader that decodes
                    // pairs of backslashes first then sees a literal 'u0041' and not an escape.
                    sb.append("\\\\");
                    break;
                case ']':
                    sb.append("]");
                    break;
                case '^':
                    sb.append("^");
                    break;
                case '_':
                    sb.append("_");
                    break;
                case '`':
                    sb.append("`");
                    break;
                case 'a':
                    sb.append("a");
                    break;
                case 'b':
                    sb.append("b");
                    break;
                case 'c':
                    sb.append("c");
                    break;
                case 'd':
                    sb.append("d");
                    break;
                case 'e':
                    sb.append("e");
                    break;
                case 'f':
                    sb.append("f");
                    break;
                case 'g':
                    sb.append("g");
                    break;
                case 'h':
                    sb.append("h");
                    break;
                case 'i':
                    sb.append("i");
                    break;
                case 'j':
                    sb.append("j");
                    break;
                case 'k':
                    sb.append("k");
                    break;
                case 'l':
                    sb.append("l");
                    break;
                case 'm':
                    sb.append("m");
                    break;
                // Lowercase 'n' is copied bare. It only forms the newline escape when a single
                // backslash comes right before it, and the doubling of input backslashes means an
                // input backslash followed by 'n' never yields that pattern.
                case 'n':
                    sb.append("n");
                    break;
                case 'o':
                    sb.append("o");
                    break;
                case 'p':
                    sb.append("p");
                    break;
                case 'q':
                    sb.append("q");
                    break;
                case 'r':
                    sb.append("r");
                    break;
                case 's':
                    sb.append("s");
                    break;
                case 't':
                    sb.append("t");
                    break;
                // The letter 'u' is copied bare like any other letter. It starts an escape only
                // after an odd run of backslashes, and input backslashes always arrive doubled.
                case 'u':
                    sb.append("u");
                    break;
                case 'v':
                    sb.append("v");
                    break;
                case 'w':
                    sb.append("w");
                    break;
                case 'x':
                    sb.append("x");
                    break;
                case 'y':
                    sb.append("y");
                    break;
                case 'z':
                    sb.append("z");
                    break;
                case '{':
                    sb.append("{");
                    break;
                case '|':
                    sb.append("|");
                    break;
                case '}':
                    sb.append("}");
                    break;
                // '~' (0x7E) closes the printable ASCII run. The next label is 0xA1, so every unit
                // from 0x7F through 0xA0 goes to the default branch. 0x7F, for instance, comes out
                // as a backslash, 'u' and '007f'.
                case '~':
                    sb.append("~");
                    break;
                // From here on, each label and its appended text are written as Java unicode
                // escapes of the same code, so each such case copies its unit unchanged. This only
                // works because none of these codes is a line terminator, a double quote or a
                // backslash. Those codes written this way are turned into the real character
                // before the literal is read, and they would break it.
                case '\u00a1':
                    sb.append("\u00a1");
                    break;
                // The range 0xA1 to 0xBF is listed with gaps. Units 0xA2, 0xA3, 0xA5, 0xA8, 0xAA,
                // 0xAB, 0xAC, 0xAD, 0xAF, 0xB4, 0xB8 and 0xBB have no label and are escaped. For
                // example, 0xA3 gives a backslash, 'u' and '00a3'.
                case '\u00a4':
                    sb.append("\u00a4");
                    break;
                case '\u00a6':
                    sb.append("\u00a6");
                    break;
                case '\u00a7':
                    sb.append("\u00a7");
                    break;
                case '\u00a9':
                    sb.append("\u00a9");
                    break;
                case '\u00ae':
                    sb.append("\u00ae");
                    break;
                case '\u00b0':
                    sb.append("\u00b0");
                    break;
                case '\u00b1':
                    sb.append("\u00b1");
                    break;
                case '\u00b2':
                    sb.append("\u00b2");
                    break;
                case '\u00b3':
                    sb.append("\u00b3");
                    break;
                case '\u00b5':
                    sb.append("\u00b5");
                    break;
                case '\u00b6':
                    sb.append("\u00b6");
                    break;
                case '\u00b7':
                    sb.append("\u00b7");
                    break;
                case '\u00b9':
                    sb.append("\u00b9");
                    break;
                case '\u00ba':
                    sb.append("\u00ba");
                    break;
                case '\u00bc':
                    sb.append("\u00bc");
                    break;
                case '\u00bd':
                    sb.append("\u00bd");
                    break;
                case '\u00be':
                    sb.append("\u00be");
                    break;
                case '\u00bf':
                    sb.append("\u00bf");
                    break;
                // Only two units between 0xC0 and 0xFF are listed, 0xD7 and 0xF7. All the others
                // in that range go to default, so 0xE9, for example, becomes a backslash, 'u' and
                // '00e9'.
                case '\u00d7':
                    sb.append("\u00d7");
                    break;
                case '\u00f7':
                    sb.append("\u00f7");
                    break;
                // Only three units from this block are listed: 0x0398, 0x03A8 and 0x03C0. A
                // neighbour such as 0x0399 has no label and is escaped, so a code close to a
                // listed one tells nothing about how it is handled.
                case '\u0398':
                    sb.append("\u0398");
                    break;
                case '\u03a8':
                    sb.append("\u03a8");
                    break;
                case '\u03c0':
                    sb.append("\u03c0");
                    break;
                case '\u2014':
                    sb.append("\u2014");
                    break;
                case '\u2016':
                    sb.append("\u2016");
                    break;
                // Only the ASCII double quote, 0x22, gets a backslash. The quote units 0x2018,
                // 0x2019, 0x201C and 0x201D are copied bare, because they are plain characters
                // that do not end a Java string literal.
                case '\u2018':
                    sb.append("\u2018");
                    break;
                case '\u2019':
                    sb.append("\u2019");
                    break;
                case '\u201c':
                    sb.append("\u201c");
                    break;
                case '\u201d':
                    sb.append("\u201d");
                    break;
                case '\u2026':
                    sb.append("\u2026");
                    break;
                case '\u2030':
                    sb.append("\u2030");
                    break;
                case '\u203b':
                    sb.append("\u203b");
                    break;
                case '\u20ac':
                    sb.append("\u20ac");
                    break;
                case '\u2103':
                    sb.append("\u2103");
                    break;
                case '\u2109':
                    sb.append("\u2109");
                    break;
                case '\u2116':
                    sb.append("\u2116");
                    break;
                case '\u2121':
                    sb.append("\u2121");
                    break;
                // Codes 0x2160 through 0x2169 form an unbroken run of ten labels, so every unit in
                // that span passes unchanged, while 0x216A has no label and is escaped.
                case '\u2160':
                    sb.append("\u2160");
                    break;
                case '\u2161':
                    sb.append("\u2161");
                    break;
                case '\u2162':
                    sb.append("\u2162");
                    break;
                case '\u2163':
                    sb.append("\u2163");
                    break;
                case '\u2164':
                    sb.append("\u2164");
                    break;
                case '\u2165':
                    sb.append("\u2165");
                    break;
                case '\u2166':
                    sb.append("\u2166");
                    break;
                case '\u2167':
                    sb.append("\u2167");
                    break;
                case '\u2168':
                    sb.append("\u2168");
                    break;
                case '\u2169':
                    sb.append("\u2169");
                    break;
                // Codes 0x2190 through 0x2199 are another unbroken run of ten. The next labels
                // jump to 0x21C4 and 0x21C5, and units between them are escaped.
                case '\u2190':
                    sb.append("\u2190");
                    break;
                case '\u2191':
                    sb.append("\u2191");
                    break;
                case '\u2192':
                    sb.append("\u2192");
                    break;
                case '\u2193':
                    sb.append("\u2193");
                    break;
                case '\u2194':
                    sb.append("\u2194");
                    break;
                case '\u2195':
                    sb.append("\u2195");
                    break;
                case '\u2196':
                    sb.append("\u2196");
                    break;
                case '\u2197':
                    sb.append("\u2197");
                    break;
                case '\u2198':
                    sb.append("\u2198");
                    break;
                case '\u2199':
                    sb.append("\u2199");
                    break;
                case '\u21c4':
                    sb.append("\u21c4");
                    break;
                case '\u21c5':
                    sb.append("\u21c5");
                    break;
                // The labels from 0x2208 to 0x22A5 are scattered, not a range. Each code must be
                // checked against the list itself, because a value lying between two listed labels
                // is not thereby copied unchanged.
                case '\u2208':
                    sb.append("\u2208");
                    break;
                case '\u220f':
                    sb.append("\u220f");
                    break;
                case '\u2211':
                    sb.append("\u2211");
                    break;
                case '\u221a':
                    sb.append("\u221a");
                    break;
                case '\u221d':
                    sb.append("\u221d");
                    break;
                case '\u221e':
                    sb.append("\u221e");
                    break;
                case '\u2220':
                    sb.append("\u2220");
                    break;
                case '\u2227':
                    sb.append("\u2227");
                    break;
                case '\u2228':
                    sb.append("\u2228");
                    break;
                case '\u2229':
                    sb.append("\u2229");
                    break;
                case '\u222a':
                    sb.append("\u222a");
                    break;
                case '\u222b':
                    sb.append("\u222b");
                    break;
                case '\u222e':
                    sb.append("\u222e");
                    break;
                case '\u2234':
                    sb.append("\u2234");
                    break;
                case '\u2235':
                    sb.append("\u2235");
                    break;
                case '\u2237':
                    sb.append("\u2237");
                    break;
                case '\u223d':
                    sb.append("\u223d");
                    break;
                case '\u2248':
                    sb.append("\u2248");
                    break;
                case '\u224c':
                    sb.append("\u224c");
                    break;
                case '\u2260':
                    sb.append("\u2260");
                    break;
                case '\u2261':
                    sb.append("\u2261");
                    break;
                case '\u2264':
                    sb.append("\u2264");
                    break;
                case '\u2265':
                    sb.append("\u2265");
                    break;
                case '\u2266':
                    sb.append("\u2266");
                    break;
                case '\u2267':
                    sb.append("\u2267");
                    break;
                case '\u226e':
                    sb.append("\u226e");
                    break;
                case '\u226f':
                    sb.append("\u226f");
                    break;
                case '\u2295':
                    sb.append("\u2295");
                    break;
                case '\u2299':
                    sb.append("\u2299");
                    break;
                case '\u22a5':
                    sb.append("\u22a5");
                    break;
                case '\u2312':
                    sb.append("\u2312");
                    break;
                // The labels from 0x2460 to 0x2491 are also checked one by one. Codes 0x2474
                // through 0x247D and 0x2488 through 0x2491 happen to be unbroken runs of ten, and
                // units outside the listed labels in this span go to default.
                case '\u2460':
                    sb.append("\u2460");
                    break;
                case '\u2461':
                    sb.append("\u2461");
                    break;
                case '\u2462':
                    sb.append("\u2462");
                    break;
                case '\u2463':
                    sb.append("\u2463");
                    break;
                case '\u2464':
                    sb.append("\u2464");
                    break;
                case '\u2466':
                    sb.append("\u2466");
                    break;
                case '\u2467':
                    sb.append("\u2467");
                    break;
                case '\u2468':
                    sb.append("\u2468");
                    break;
                case '\u2469':
                    sb.append("\u2469");
                    break;
                case '\u2474':
                    sb.append("\u2474");
                    break;
                case '\u2475':
                    sb.append("\u2475");
                    break;
                case '\u2476':
                    sb.append("\u2476");
                    break;
                case '\u2477':
                    sb.append("\u2477");
                    break;
                case '\u2478':
                    sb.append("\u2478");
                    break;
                case '\u2479':
                    sb.append("\u2479");
                    break;
                case '\u247a':
                    sb.append("\u247a");
                    break;
                case '\u247b':
                    sb.append("\u247b");
                    break;
                case '\u247c':
                    sb.append("\u247c");
                    break;
                case '\u247d':
                    sb.append("\u247d");
                    break;
                case '\u2488':
                    sb.append("\u2488");
                    break;
                case '\u2489':
                    sb.append("\u2489");
                    break;
                case '\u248a':
                    sb.append("\u248a");
                    break;
                case '\u248b':
                    sb.append("\u248b");
                    break;
                case '\u248c':
                    sb.append("\u248c");
                    break;
                case '\u248d':
                    sb.append("\u248d");
                    break;
                case '\u248e':
                    sb.append("\u248e");
                    break;
                case '\u248f':
                    sb.append("\u248f");
                    break;
                case '\u2490':
                    sb.append("\u2490");
                    break;
                case '\u2491':
                    sb.append("\u2491");
                    break;
                // From here to 0x27B9 the labels are single scattered codes. Any unit in this area
                // without its own label becomes a six-character escape.
                case '\u2582':
                    sb.append("\u2582");
                    break;
                case '\u25a0':
                    sb.append("\u25a0");
                    break;
                case '\u25a1':
                    sb.append("\u25a1");
                    break;
                case '\u25b2':
                    sb.append("\u25b2");
                    break;
                case '\u25b3':
                    sb.append("\u25b3");
                    break;
                case '\u25bc':
                    sb.append("\u25bc");
                    break;
                case '\u25bd':
                    sb.append("\u25bd");
                    break;
                case '\u25c6':
                    sb.append("\u25c6");
                    break;
                case '\u25c7':
                    sb.append("\u25c7");
                    break;
                case '\u25cb':
                    sb.append("\u25cb");
                    break;
                case '\u25ce':
                    sb.append("\u25ce");
                    break;
                case '\u25cf':
                    sb.append("\u25cf");
                    break;
                case '\u25d0':
                    sb.append("\u25d0");
                    break;
                case '\u25d1':
                    sb.append("\u25d1");
                    break;
                case '\u2600':
                    sb.append("\u2600");
                    break;
                case '\u2605':
                    sb.append("\u2605");
                    break;
                case '\u2606':
                    sb.append("\u2606");
                    break;
                case '\u260e':
                    sb.append("\u260e");
                    break;
                case '\u260f':
                    sb.append("\u260f");
                    break;
                case '\u261c':
                    sb.append("\u261c");
                    break;
                case '\u261e':
                    sb.append("\u261e");
                    break;
                case '\u2640':
                    sb.append("\u2640");
                    break;
                case '\u2642':
                    sb.append("\u2642");
                    break;
                case '\u2660':
                    sb.append("\u2660");
                    break;
                case '\u2661':
                    sb.append("\u2661");
                    break;
                case '\u2663':
                    sb.append("\u2663");
                    break;
                case '\u2664':
                    sb.append("\u2664");
                    break;
                case '\u2665':
                    sb.append("\u2665");
                    break;
                case '\u2667':
                    sb.append("\u2667");
                    break;
                case '\u266c':
                    sb.append("\u266c");
                    break;
                case '\u271f':
                    sb.append("\u271f");
                    break;
                case '\u2732':
                    sb.append("\u2732");
                    break;
                case '\u273f':
                    sb.append("\u273f");
                    break;
                case '\u2748':
                    sb.append("\u2748");
                    break;
                case '\u27b9':
                    sb.append("\u27b9");
                    break;
                // 0x3000 has no label, so it is escaped to a backslash, 'u' and '3000', while the
                // listed units from 0x3001 onward pass unchanged. Codes 0x3008 through 0x3011 form
                // an unbroken run of ten.
                case '\u3001':
                    sb.append("\u3001");
                    break;
                case '\u3002':
                    sb.append("\u3002");
                    break;
                case '\u3003':
                    sb.append("\u3003");
                    break;
                case '\u3005':
                    sb.append("\u3005");
                    break;
                case '\u3008':
                    sb.append("\u3008");
                    break;
                case '\u3009':
                    sb.append("\u3009");
                    break;
                case '\u300a':
                    sb.append("\u300a");
                    break;
                case '\u300b':
                    sb.append("\u300b");
                    break;
                case '\u300c':
                    sb.append("\u300c");
                    break;
                case '\u300d':
                    sb.append("\u300d");
                    break;
                case '\u300e':
                    sb.append("\u300e");
                    break;
                case '\u300f':
                    sb.append("\u300f");
                    break;
                case '\u3010':
                    sb.append("\u3010");
                    break;
                case '\u3011':
                    sb.append("\u3011");
                    break;
                case '\u3016':
                    sb.append("\u3016");
                    break;
                case '\u3017':
                    sb.append("\u3017");
                    break;
                // Codes 0x3220 through 0x3229 are an unbroken run of ten. 0x3231, 0x32A3 and
                // 0x338E follow as single labels.
                case '\u3220':
                    sb.append("\u3220");
                    break;
                case '\u3221':
                    sb.append("\u3221");
                    break;
                case '\u3222':
                    sb.append("\u3222");
                    break;
                case '\u3223':
                    sb.append("\u3223");
                    break;
                case '\u3224':
                    sb.append("\u3224");
                    break;
                case '\u3225':
                    sb.append("\u3225");
                    break;
                case '\u3226':
                    sb.append("\u3226");
                    break;
                case '\u3227':
                    sb.append("\u3227");
                    break;
                case '\u3228':
                    sb.append("\u3228");
                    break;
                case '\u3229':
                    sb.append("\u3229");
                    break;
                case '\u3231':
                    sb.append("\u3231");
                    break;
                case '\u32a3':
                    sb.append("\u32a3");
                    break;
                case '\u338e':
                    sb.append("\u338e");
                    break;
                // These three are the only labels between 0x4E00 and 0x9FFF. Every other unit in
                // that span goes to default, so text written mostly in those characters comes out
                // almost entirely as six-character escapes.
                case '\u5350':
                    sb.append("\u5350");
                    break;
                case '\u56cd':
                    sb.append("\u56cd");
                    break;
                case '\u56e7':
                    sb.append("\u56e7");
                    break;
                case '\ufe4f':
                    sb.append("\ufe4f");
                    break;
                // Codes 0xFF01 through 0xFF09 pass unchanged, but 0xFF10 to 0xFF19 and 0xFF21 to
                // 0xFF3A have no labels and are escaped. The rest of this area is listed only as
                // the single codes that follow.
                case '\uff01':
                    sb.append("\uff01");
                    break;
                case '\uff02':
                    sb.append("\uff02");
                    break;
                case '\uff03':
                    sb.append("\uff03");
                    break;
                case '\uff04':
                    sb.append("\uff04");
                    break;
                case '\uff05':
                    sb.append("\uff05");
                    break;
                case '\uff06':
                    sb.append("\uff06");
                    break;
                case '\uff07':
                    sb.append("\uff07");
                    break;
                case '\uff08':
                    sb.append("\uff08");
                    break;
                case '\uff09':
                    sb.append("\uff09");
                    break;
                case '\uff0c':
                    sb.append("\uff0c");
                    break;
                case '\uff0f':
                    sb.append("\uff0f");
                    break;
                case '\uff1a':
                    sb.append("\uff1a");
                    break;
                case '\uff1b':
                    sb.append("\uff1b");
                    break;
                case '\uff1c':
                    sb.append("\uff1c");
                    break;
                case '\uff1e':
                    sb.append("\uff1e");
                    break;
                case '\uff1f':
                    sb.append("\uff1f");
                    break;
                case '\uff3b':
                    sb.append("\uff3b");
                    break;
                case '\uff3d':
                    sb.append("\uff3d");
                    break;
                case '\uff5b':
                    sb.append("\uff5b");
                    break;
                case '\uff5c':
                    sb.append("\uff5c");
                    break;
                case '\uff5d':
                    sb.append("\uff5d");
                    break;
                // 0xFFE5 is the highest label. Units above it, up to 0xFFFF, all go to the default
                // branch.
                case '\uffe5':
                    sb.append("\uffe5");
                    break;

                // Reached by every unit without a label: control characters other than tab and
                // newline, DEL, surrogate units and all unlisted non-ASCII units. The cast gives a
                // value from 0 to 0xFFFF because char is unsigned, so the hex text never needs
                // more than four digits and the zero padding never cuts one off.
                default:
                    // Always four lowercase hex digits, padded with leading zeros, the length that
                    // a backslash-u escape takes when it is read back. Code 0x01 yields "0001",
                    // 0xE9 yields "00e9", and 0x4E2D yields "4e2d".
                    sb.append(String.format("\\u%04x", (int) c));
                    break;
            }
        }
        // The output length equals the input length, plus one for each double quote, backslash or
        // newline, plus five for each defaulted unit. Example: 'a', a double quote and 0x4E2D give
        // 1 + 2 + 6 = 9 characters. The buffer is local to this call, so concurrent calls never
        // touch each other's output.
        return sb.toString();
    }
}
