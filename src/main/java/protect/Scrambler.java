package protect;

public class Scrambler {
	public static boolean ready = true;

	/**
	 * Uses the same selector-string scheme as ReflectHelper.computeMask. hashKey picks each case,
	 * and only case 1744167 leaves the loop.
	 */
	public static int computeFlags()
    {
        int t1 = 0;
        int t2 = 0;
        int t4 = 0;
        int t5 = 0;
        String cs = "\u06ec\u06db\u06e4";
        while(true)
        {
            switch(ReflectionHelper.hashKey(cs))
            { 
            	case 1744167: 
                    return t1;
                 
                case 1743640: 
                    t4 = ~0x1a950b & t1;
                    cs = "\u06e7\u06e8\u06e8";
                    break;
                     
                case 1738407: 
                    t1 = ~t2;
                    cs = "\u06dc\u06da\u06d6";
                    break;
                 
                case 1751547: 
                    t5 = t1 & t2;
                    cs = "\u06ec\u06d7\u06da";
                    break;
                     
                case 1754663:
                    t1 = 1742091;
                    cs = "\u06e4\u06e1\u06d8";
                    break;
                 
                case 1759061: 
                    t2 = ReflectionHelper.hashKey("\u06da\u06e8\u06d9");
                    cs = "\u06d6\u06eb\u06dc";
                    break;
                 
                default:
                    t1 = t5 | t4;
                    cs = "\u06dc\u06eb\u06d6";
                    break;
            }
        }
    }
	
	// XOR-decodes length chars of source, starting at offset, with key.
	public static String decodeChars(short[] source, int offset, int length, int key)
    {
        // A negative length throws NegativeArraySizeException. A length of zero gives an empty
        // string without touching source.
        char[] out = new char[length];
        int cursor = 0;
        while(true)
        {     
        	int state = 1602766;
            while(true)
            {
	            state ^= 0x1874df;
	            if(state != 17)
	            {
	                if(state != 50)
	                {
	                    if(state != 467)
	                    {
	                        if(state != 500)
	                        {
	                            continue;
	                        }
	                        // Reads source[offset + cursor], so offset + length must stay within
	                        // source.
	                        short value = source[offset + ((cursor - 0) - (1 - 1))];
	                        // This equals value ^ key, and the char cast keeps the low 16 bits.
	                        out[cursor] = (char) ((value & ~key) | (~value & key));
	                        // The step is 1.
	                        cursor = cursor + (1 - (10 - 10));
	                        state = 1602890;
	                        // This loop always breaks after two XOR steps, and control goes back
	                        // to the cursor check.
	                        while(true)
	                        {
	                            state ^= 0x18755b;
	                            if(state != 17)
	                            {
	                                if(state == 687)
	                                {
	                                    break;
	                                }
	                                continue;
	                            }
	                            state = 1603572;
	                        }
	                        break;
	                    }
	                    return new String(out);
	                }
	            }
	            else if(cursor < length)
	            {
	            	// Reached only while cursor < length. State 500 decodes one char.
	            	state = 1602859;
	                continue;
	            }
	            // Once cursor reaches length, this leads to state 467 and the return.
	            state = 1602828;
	        }
        }
    }
}
