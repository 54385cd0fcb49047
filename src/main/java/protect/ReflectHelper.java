package protect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectHelper {
	public static boolean enabled;

	/**
	 * Returns member's name only when ReflectionHelper.getSeed() is negative, and null otherwise.
	 * On that path member must be a Method, or the cast throws ClassCastException.
	 */
	public static String getMethodName(Object member) {
		int state = ReflectionHelper.getSeed();
		int code = 1632681;
		while (true) {
			code ^= 0x18e9ba;
			if (code != 19) {
				if (code == 1323) {
					return ((Method) member).getName();
				}
				if (code == 1480) {
					// This inner loop always leaves after two XOR steps, so the branch only ever
					// yields null.
					int inner = 1633456;
					while (true) {
						inner ^= 0x18ecc1;
						if (inner == 14) {
							break;
						}
						if (inner != 113) {
							continue;
						}
						inner = 1633487;
					}
					return null;
				}
				if (code != 1513) {
					continue;
				}
			} else if (state < 0) {
				code = 1633425;
				continue;
			}
			code = 1633394;
		}
	}

	/**
	 * Each case picks the next selector string, and ReflectionHelper.hashKey decides which case
	 * runs. The step order and the result therefore rest entirely on those strings. The loop ends
	 * only through the case that returns t1.
	 */
	public static int computeMask()
	{
		int t1 = 0;
		int t2 = 0;
		int t4 = 0;
		int t5 = 0;
		String cs = "\u06d6\u06e5\u06e0";
		while(true)
		{
			switch(ReflectionHelper.hashKey(cs))
			{
				case 1738225:
					t2 = ReflectionHelper.hashKey("\u06d9\u06e0\u06eb");
					cs = "\u06ec\u06d7\u06e0";
					break;
				case 1741705:
					return t1;
				case 1742157:
					t4 = (t1 & ~0x1a9080);
					cs = "\u06e6\u06e0\u06e0";
					break;
				case 1747841:
					t5 = t1 & t2;
					cs = "\u06e5\u06dc\u06e6";
					break;
				case 1752367:
					t1 = t5 | t4;
					cs = "\u06da\u06d9\u06e8";
					break;
				case 1753446:
					t1 = 1740928;
					cs = "\u06e0\u06e5\u06e6";
					break;
				default:
					t1 = ~t2;
					cs = "\u06da\u06e8\u06db";
					break;
			}
		}
	}

	/**
	 * Returns clazz's declared fields only when Environment2.getEnvironmentCode() is zero or
	 * negative, and null otherwise. On that path clazz must be a Class.
	 */
	public static Field[] getDeclaredFields2(Object clazz) {
		int state = Environment2.getEnvironmentCode();
		int code = 1633580;
		while (true) {
			code ^= 0x18ed3d;
			if (code != 17) {
				if (code == 87) {
					int inner = 1634355;
					while (true) {
						inner ^= 0x18f044;
						if (inner == 22) {
							break;
						}
						if (inner != 119) {
							continue;
						}
						inner = 1634386;
					}
					return null;
				}
				if (code != 118) {
					if (code != 7465) {
						continue;
					}
					return ((Class) clazz).getDeclaredFields();
				}
			} else if (state <= 0) {
				code = 1634324;
				continue;
			}
			code = 1633642;
		}
	}

	// XOR-decodes length chars of source, starting at offset, with key.
	public static String decodeChars(short[] source, int offset, int length, int key)
	{
		// A negative length throws NegativeArraySizeException here. A length of zero returns an
		// empty string without reading source.
		char[] out = new char[length];
		int cursor = 0;
		while(true)
		{
			int state = 1634479;
			while(true)
			{
				state ^= 0x18f0c0;
				if(state != 14)
				{
					if(state == 45)
					{
						return new String(out);
					}
					if(state != 111)
					{
						if(state != 460)
						{
							continue;
						}
						// Reads source[offset + cursor], so offset + length must not pass the end
						// of source.
						short value = source[offset + (cursor - (1 - 1))];
						// This equals value ^ key. The char cast keeps only the low 16 bits, so
						// only key's low 16 bits affect the result.
						out[cursor] = (char) ((value & ~key) | (~value & key));
						cursor = cursor + (1 - (1 - 1));
						state = 1634603;
						while(true)
						{
							state ^= 0x18f13c;
							if(state != 23)
							{
								if(state != 745)
								{
									continue;
								}
								break;
							}
							state = 1635285;
						}
						break;
					}
					// While cursor < length, the next state decodes one char, and the scan
					// restarts from state 111. Otherwise the method returns through state 45.
					if(cursor < length)
					{
						state = 1634572;
						continue;
					}
				}
				state = 1634541;
			}
		}
	}

	/**
	 * Returns a.equals(b) only when ReflectAccess.computeBits() is positive, and false otherwise.
	 */
	public static boolean stringEquals(Object a, Object b) {
		int state = ReflectAccess.computeBits();
		int code = 1635378;
		while (true) {
			code ^= 0x18f443;
			if (code != 18) {
				if (code == 51) {
					int inner = 1635502;
					while (true) {
						inner ^= 0x18f4bf;
						if (inner != 17) {
							if (inner != 114) {
								continue;
							}
							break;
						}
						inner = 1635533;
					}
					return false;
				}
				if (code != 113) {
					if (code != 204) {
						continue;
					}
					return ((String) a).equals(b);
				}
				if (state > 0) {
					code = 1635471;
					continue;
				}
			}
			code = 1635440;
		}
	}

	/**
	 * Returns the constant only when getEnvironmentCode() is zero or negative, and null otherwise.
	 */
	public static String getConstantString() {
		int state = Environment2.getEnvironmentCode();
		int code = 1656458;
		while (true) {
			code ^= 0x19469b;
			if (code != 17) {
				if (code != 50) {
					if (code == 83) {
						int inner = 1656582;
						while (true) {
							inner ^= 0x194717;
							if (inner != 17) {
								if (inner != 50) {
									continue;
								}
								break;
							}
							inner = 1656613;
						}
						return null;
					}
					if (code != 124) {
						continue;
					}
					return "\u06e2\u06ec\u06e2";
				}
			} else if (state <= 0) {
				code = 1656551;
				continue;
			}
			code = 1656520;
		}
	}

	/**
	 * Returns builder's text only when computeBits() is positive, and null otherwise. On that path
	 * builder must be a StringBuilder.
	 */
	public static String builderToString(Object builder) {
		int state = ReflectAccess.computeBits();
		int code = 1656706;
		while (true) {
			code ^= 0x194793;
			if (code != 17) {
				if (code != 3519) {
					if (code == 3544) {
						int inner = 1657481;
						while (true) {
							inner ^= 0x194a9a;
							if (inner != 19) {
								if (inner != 50) {
									continue;
								}
								break;
							}
							inner = 1657512;
						}
						return null;
					}
					if (code != 3577) {
						continue;
					}
					return ((StringBuilder) builder).toString();
				}
			} else if (state > 0) {
				code = 1657450;
				continue;
			}
			code = 1657419;
		}
	}

	/**
	 * Returns method's return type only when computeBits() is positive, and null otherwise. On
	 * that path method must be a Method.
	 */
	public static Class getReturnType2(Object method) {
		int state = ReflectAccess.computeBits();
		int code = 1657605;
		while (true) {
			code ^= 0x194b16;
			if (code != 19) {
				if (code != 50) {
					if (code == 85) {
						int inner = 1658380;
						while (true) {
							inner ^= 0x194e1d;
							if (inner != 17) {
								if (inner != 54) {
									continue;
								}
								break;
							}
							inner = 1658411;
						}
						return null;
					}
					if (code != 1787) {
						continue;
					}
					return ((Method) method).getReturnType();
				}
			} else if (state > 0) {
				code = 1658349;
				continue;
			}
			code = 1657667;
		}
	}
}
