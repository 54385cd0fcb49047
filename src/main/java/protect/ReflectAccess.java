package protect;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class ReflectAccess {
	public static boolean active = true;

	/**
	 * Returns the constant only when Scrambler.computeFlags() is negative, and null otherwise.
	 */
	public static String getLookupName() {
		int state = Scrambler.computeFlags();
		int code = 1596876;
		while (true) {
			code ^= 0x185ddd;
			if (code != 17) {
				if (code != 54) {
					if (code == 983) {
						int inner = 1597000;
						while (true) {
							inner ^= 0x185e59;
							if (inner != 17) {
								if (inner != 62) {
									continue;
								}
								break;
							}
							inner = 1597031;
						}
						return null;
					}
					if (code != 1012) {
						continue;
					}
					return "\u06e8\u06ec\u06d7";
				}
			} else if (state < 0) {
				code = 1596969;
				continue;
			}
			code = 1596938;
		}
	}

	// XOR-decodes size chars of temp, starting at index, with value.
	public static String decodeText(short[] temp, int index, int size, int value) {
		// A negative size throws NegativeArraySizeException. A size of zero returns an empty
		// string.
		char[] chars = new char[size];
		int i = 0;
		while (true) {
			int state = 1597124;
			while (true) {
				state ^= 0x185ed5;
				if (state != 17) {
					if (state == 16216) {
						return new String(chars);
					}
					if (state == 16249) {
						// Reads temp[index + i], so index + size must not exceed temp.length.
						short s = temp[index + (8 + i) - 8];
						// This equals s ^ value. Only value's low 16 bits survive the char cast.
						chars[i] = (char) ((s & ~value) | (~s & value));
						// Advances i by 1.
						i = 0 - (0 - i - 1);
						state = 1597899;
						while (true) {
							state ^= 0x1861dc;
							if (state != 23) {
								if (state != 54) {
									continue;
								}
								break;
							}
							state = 1597930;
						}
						break;
					}
					if (state != 16315) {
						continue;
					}
				} else if (i < size) {
					state = 1597868;
					continue;
				}
				state = 1597837;
			}
		}
	}

	/**
	 * Returns ReflectionHelper.findMethodHandle's result only when computeBits() is zero or
	 * positive, and null otherwise. On that path the arguments must be a Class, a String, a String
	 * and a String[].
	 */
	public static Object findMethod(Object clazz, Object name, Object descriptor, Object types) {
		int state = computeBits();
		int code = 1598023;
		while (true) {
			code ^= 0x186258;
			if (code != 31) {
				if (code != 62) {
					if (code == 221) {
						int inner = 1598798;
						while (true) {
							inner ^= 0x18655f;
							if (inner != 17) {
								if (inner != 50) {
									continue;
								}
								break;
							}
							inner = 1598829;
						}
						return null;
					}
					if (code != 1911) {
						continue;
					}
					return ReflectionHelper.findMethodHandle(
							((Class) clazz),
							((String) name),
							((String) descriptor),
							((String[]) types));
				}
			} else if (state >= 0) {
				code = 1598767;
				continue;
			}
			code = 1598085;
		}
	}

	/**
	 * Returns field's name only when ReflectHelper.computeMask() is zero or negative, and null
	 * otherwise. field must then be a Field.
	 */
	public static String getFieldName(Object field) {
		int state = ReflectHelper.computeMask();
		int code = 1598922;
		while (true) {
			code ^= 0x1865db;
			if (code != 17) {
				if (code != 50) {
					if (code == 979) {
						int inner = 1599046;
						while (true) {
							inner ^= 0x186657;
							if (inner != 17) {
								if (inner != 3751) {
									continue;
								}
								break;
							}
							inner = 1599728;
						}
						return null;
					}
					if (code != 1020) {
						continue;
					}
					return ((Field) field).getName();
				}
			} else if (state <= 0) {
				code = 1599015;
				continue;
			}
			code = 1598984;
		}
	}

	/**
	 * Returns the wrapped exception only when computeMask() is negative, and null otherwise. ex
	 * must then be an InvocationTargetException.
	 */
	public static Throwable getTargetCause(Object ex) {
		int state = ReflectHelper.computeMask();
		int code = 1599821;
		while (true) {
			code ^= 0x18695e;
			if (code != 19) {
				if (code != 50) {
					if (code == 213) {
						int inner = 1599945;
						while (true) {
							inner ^= 0x1869da;
							if (inner != 19) {
								if (inner != 50) {
									continue;
								}
								break;
							}
							inner = 1599976;
						}
						return null;
					}
					if (code != 244) {
						continue;
					}
					return ((InvocationTargetException) ex).getTargetException();
				}
			} else if (state < 0) {
				code = 1599914;
				continue;
			}
			code = 1599883;
		}
	}

	/**
	 * Returns the constant only when computeMask() is zero or negative, and null otherwise.
	 */
	public static String getDefaultTag() {
		int state = ReflectHelper.computeMask();
		int code = 1600720;
		while (true) {
			code ^= 0x186ce1;
			if (code != 14) {
				if (code != 49) {
					if (code != 460) {
						if (code != 495) {
							continue;
						}
						int inner = 1600844;
						while (true) {
							inner ^= 0x186d5d;
							if (inner != 17) {
								if (inner != 54) {
									continue;
								}
								break;
							}
							inner = 1600875;
						}
						return null;
					}
					return "\u06e1\u06eb\u06d8";
				}
				if (state <= 0) {
					code = 1600813;
					continue;
				}
			}
			code = 1600782;
		}
	}

	/**
	 * Returns the declaring class only when getSeed() is negative, and null otherwise. On that
	 * path member must be a Field; any other member type throws ClassCastException.
	 */
	public static Class getDeclaringClass2(Object member) {
		int state = ReflectionHelper.getSeed();
		int code = 1600968;
		while (true) {
			code ^= 0x186dd9;
			if (code != 17) {
				if (code == 7496) {
					int inner = 1601743;
					while (true) {
						inner ^= 0x1870e0;
						if (inner == 14) {
							break;
						}
						if (inner != 47) {
							continue;
						}
						inner = 1601774;
					}
					return null;
				}
				if (code == 7529) {
					return ((Field) member).getDeclaringClass();
				}
				if (code != 7595) {
					continue;
				}
			} else if (state < 0) {
				code = 1601712;
				continue;
			}
			code = 1601681;
		}
	}

	/**
	 * Returns the constant only when getSeed() is zero or negative, and null otherwise.
	 */
	public static String getDefaultName() {
		int state = ReflectionHelper.getSeed();
		int code = 1601867;
		while (true) {
			code ^= 0x18715c;
			if (code != 23) {
				if (code != 54) {
					if (code == 213) {
						int inner = 1602642;
						while (true) {
							inner ^= 0x187463;
							if (inner == 18) {
								break;
							}
							if (inner != 49) {
								continue;
							}
							inner = 1602673;
						}
						return null;
					}
					if (code != 1391) {
						continue;
					}
					return "\u06d6\u06e7\u06e8";
				}
			} else if (state <= 0) {
				code = 1602611;
				continue;
			}
			code = 1601929;
		}
	}

	/**
	 * Uses the same selector-string scheme as computeMask. hashKey chooses each case, and only
	 * case 1749968 returns t1.
	 */
	public static int computeBits()
    {
        int t1 = 0;
        int t3 = 0;
        int t4 = 0;
        int t5 = 0;
        String cs = "\u06d9\u06e5\u06ec";
        while(true)
        {
            switch(ReflectionHelper.hashKey(cs))
            {
                case 1741103: 
                    t1 = -1737911;
                    cs = "\u06e7\u06df\u06e8";
                    break;
                 
                case 1741120: 
                    t3 = ReflectionHelper.hashKey("\u06d6\u06dc\u06e6");
                    cs = "\u06dc\u06e0\u06e1";
                    break;
                 
                case 1743837: 
                    t1 = ~t3;
                    cs = "\u06dc\u06eb\u06e5";
                    break;
                 
                case 1744182: 
                    t5 = t1 & 0x1a84b6;
                    cs = "\u06d9\u06e5\u06db";
                    break;
                 
                case 1749359: 
                    t1 = (t4 | t5);
                    cs = "\u06e2\u06ec\u06da";
                    break;
                    
                case 1749968:
                    return t1;
                    
                default: 
                    t4 = t1 & t3;
                    cs = "\u06e2\u06d8\u06e5";
                    break;
            }
        }
    }
}
