/*
 * Java side of a native card-recognition library: the static block loads the native code, and
 * static native methods set up the engine with a key, find a card's edges in a YUV frame,
 * recognize or trim a preview frame, test a region for blur from shaking, report the version and
 * free memory. Recognition and trimming fill a caller-supplied Result, whose per-line arrays run
 * in parallel by line index. Each Result accessor scans lineType for a fixed item code and reads
 * the same index from lineText, successFlag, linePos or lineOriginalPos. When no line carries that
 * code, the accessor returns null or false. Return codes are matched against the constants
 * declared here.
 */
package com.pelrofen.ccrengine;

import android.content.Context;
import android.graphics.Rect;

import java.util.Arrays;

public class BankCardScanner {
	static {
		// Loading in the static initializer binds every native method before its first call; if
		// the library cannot be loaded, class initialization fails.
		System.loadLibrary("BankCardScanner");
	}

	// 正面大字卡号识别成功 
	public static final int CCR_RECOGNIZE_SUCCESS_EMBOSSED_CARD = 1;
	// 正面印刷数字卡号识别成功
	public static final int CCR_RECOGNIZE_SUCCESS_PRINTED_CARD = 2;
	// 四行数字卡号识别成功
	public static final int CCR_RECOGNIZE_SUCCESS_FOUR_LINE_CARD_NUMBER = 3;

	/**
	 * Kept only as deprecated codes; nothing in this class produces or checks them.
	 */
	@Deprecated
	public static final int ERROR_PRINTED_CARD_NOT_SUPPORT = -7;
	@Deprecated
	public static final int RECOGNIZE_SPECIAL_CARDS_FOUR_LINE_CARD_NUMBER = -8;

	/**
	 * The negative key codes and SHAKEN_IMAGE are failure results, kept apart from the positive
	 * success codes 1 to 3.
	 */
	public static final int KEY_ERR_INVALID = -1; // key无效
	public static final int KEY_ERR_WRONG_APP = -2; // key与app不匹配
	public static final int KEY_ERR_EXPIRE = -3; // key过期
	public static final int SHAKEN_IMAGE = -11; // 拍摄时手机不稳

	// 拓展的卡片类型
	public static final int CCR_CARD_TYPE_UNKNOWN  =    0;//未知卡
	/**
	 * Card-type codes run from 4 to 11 after 0 for unknown; the values 1 to 3 are not used for
	 * card types.
	 */
	public static final int CCR_CARD_TYPE_VISA    =     4;//VISA卡
	public static final int CCR_CARD_TYPE_MASTER   =    5;//Master卡
	public static final int CCR_CARD_TYPE_MAESTRO =     6;//Maestro卡
	public static final int CCR_CARD_TYPE_AMEX    =     7;//AmericanExpress卡
	public static final int CCR_CARD_TYPE_DINERS    =   8;//DinersClub卡
	public static final int CCR_CARD_TYPE_DISCOVER   =  9;//Discover卡
	public static final int CCR_CARD_TYPE_JCB     =     10;//JCB卡
	public static final int CCR_CARD_TYPE_UNIONPAY =    11;//银联卡

	/**
	 * 初始化
	 * 
	 * @param context
	 * 需要ANDROID的context.
	 * 
	 * @param licenseRoot
	 * 许可的路径.
	 * 
	 * @param modelsFolder
	 * 存放模型的文件夹的目录.
	 * 
	 * @param key
	 * App的Key.
	 */
	public static native int PelroFenInitEngine(Context context, String licenseRoot,
                                                 String modelsFolder, String key);

	/**
	 * 检测图片中银行卡边框，返回坐标值
	 * 
	 * @param imgData , 图片数据YUV格式
	 * @param wi , 图片数据宽度
	 * @param he , 图片数据高度
	 * @param imgPos , 卡的坐标(八元素)
	 */
	public native static int PelroFenDetectEdge(byte[] imgData, int wi, int he, int left, int top,
			int right, int bottom, int[] imgPos);

	/**
	 * 检测图片中银行卡边框，返回坐标值
	 * 
	 * @param imgData , 图片数据YUV格式
	 * @param wi , 图片数据宽度
	 * @param he , 图片数据高度
	 * @param imgPos , 卡的坐标(八元素)
	 */
	@Deprecated
	public static int PelroFenDetectEdge(byte[] imgData, int wi, int he, int[] imgPos) {
		// Delegates with -1 for left, top, right and bottom, because this deprecated form has no
		// parameters for a region.
		return PelroFenDetectEdge(imgData, wi, he, -1, -1, -1, -1, imgPos);
	}

	/**
	 * 识别卡--预览帧
	 * 
	 * @param nv12Data , 图片数据YUV格式
	 * @param wi , 图片数据宽度
	 * @param he , 图片数据高度
	 * @param retResult
	 *            , 返回识别出来的结果
	 */
	public native static int PelroFenRecognizeFromPreview(byte[] nv12Data, int wi, int he,
			Result retResult);

	/**
	 * 识别卡--静态图片
	 * 
	 * @param imgData , 图片数据YUV格式
	 * @param wi , 图片数据宽度
	 * @param he , 图片数据高度
	 * @param retResult
	 *            , 返回识别出来的结果
	 */
	@Deprecated
	public native static int PelroFenRecognizeFromImage(byte[] imgData, int wi, int he,
			Result retResult);

	/**
	 * 预览帧--裁剪图像
	 * 
	 * @param imgData , 图片数据YUV格式
	 * @param wi , 图片数据宽度
	 * @param he , 图片数据高度
	 * @param retResult
	 *            , 返回裁剪结果
	 */
	public native static int PelroFenTrimImageFromPreview(byte[] imgData, int wi, int he,
			Result retResult);
        
        /**
	 * 判断图像是否由于手抖拍摄
	 * 
	 * @param imgData , 图片数据YUV格式
	 * @param wi , 图片数据宽度
	 * @param he , 图片数据高度
	 * 
	 * @return {@code 为SHAKEN_IMAGE表示由于手抖引起图像模糊}
	 */
        public native static int PelroFenIsImageShaken(byte[] imgData, int wi, int he, int left, int top,
			int right, int bottom);

	/**
	 * 裁剪图像
	 * 
	 * @param imgData , 图片数据YUV格式
	 * @param wi , 图片数据宽度
	 * @param he , 图片数据高度
	 * @param retResult
	 *            , 返回裁剪结果
	 */
	@Deprecated
	public native static int PelroFenTrimImage(byte[] imgData, int wi, int he, Result retResult);

	/**
	 * 获取当前版本号
	 */
	public native static String PelroFenGetVersionStr();

	/**
	 * 释放内存
	 */
	public native static int PelroFenReleaseMem();

	/**
	 * Output holder that the native calls fill and that a caller may reuse. The constructor sizes
	 * the per-line arrays for MAX_LINE_IN_CARD lines: line i's box starts at linePos[4*i] and its
	 * corner points at lineOriginalPos[8*i]. lineText holds 4 rows of MAX_CHAR_IN_LINE chars each.
	 */
	public static class Result {
		/**
		 * Holds a recognition result code such as the CCR_RECOGNIZE_SUCCESS values, not a
		 * CCR_CARD_TYPE code.
		 */
		public int type; // 参考CCR_RECOGNIZE_SUCCESS_FOUR_LINE_CARD_NUMBER
		public String cardType;
		public int linesNum;
		public int lineType[];
		public  String lineTypeStr[];
		public char lineText[][];
		public byte textMark[];
		/**
		 * Per line, the ints x, y, width and height, which the Pos accessors turn into a Rect.
		 */
		public int linePos[];
		/**
		 * Per line, four x,y corner pairs; rotate180 swaps pair 0 with pair 2 and pair 1 with pair
		 * 3.
		 */
		public int lineOriginalPos[];
		public int rotateAngle;
		public byte[] processedImage;
		public int newWidth;
		public int newHeight;
		/**
		 * Per-line flag: GetSuccessNumber and GetSuccessValidThru treat only the value 1 as
		 * success.
		 */
		public int[] successFlag;

		public static final int MAX_LINE_IN_CARD = 32;
		public static final int MAX_CHAR_IN_LINE = 32;
		public static final int MAX_CHAR_IN_LINE_CARD = 240;

		/**
		 * These codes are looked up in lineType, and each accessor returns data for the first line
		 * that carries its code.
		 */
		final int ITEM_CREDITCARD_NUMBER = 40;
		final int ITEM_CREDITCARD_VALID_THRU = 41;
		final int ITEM_CREDITCARD_HOLDER_NAME = 42;

		public Result() {
			// processedImage is not allocated here and stays null until it is filled; the
			// lineTypeStr slots also start null.
			lineType = new int[MAX_LINE_IN_CARD];
            lineTypeStr = new String[MAX_LINE_IN_CARD];
            lineText = new char[4][MAX_CHAR_IN_LINE];
            textMark = new byte[MAX_LINE_IN_CARD];
			linePos = new int[MAX_LINE_IN_CARD * 4];
			lineOriginalPos = new int[MAX_LINE_IN_CARD * 8];
			successFlag = new int[MAX_LINE_IN_CARD];
			
		}

		private int lenOfChars(char[] chars) {
			// Counts the non-zero chars: for a line filled from the start and padded with zeros,
			// such as '5','4','1',0,0..., it gives 3, the length of the text.
			int result = 0;
			for (char i : chars) {
				if (i != 0) {
					result++;
				}
			}
			return result;
		}

		public boolean GetSuccessNumber() {
			// Only the first line typed as card number is checked, so a later duplicate is
			// ignored, and with no such line the result is false.
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					return (successFlag[i] == 1);
				}
			}
			return false;
		}

		public boolean GetSuccessValidThru() {
			// Same first-match rule as GetSuccessNumber, applied to the valid-thru line.
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					return (successFlag[i] == 1);
				}
			}
			return false;
		}

		public void clear() {
			// Resets the scalars and sets every array to null after zeroing lineText, so the
			// accessors cannot be used on a cleared Result until its arrays are assigned again.
			type = 0;
			cardType = null;
			linesNum = 0;
			lineType = null;
			lineTypeStr = null;
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < MAX_CHAR_IN_LINE; j++) {
					lineText[i][j] = 0;
				}
			}
			lineText = null;
            textMark = null;
			linePos = null;
			lineOriginalPos = null;
			rotateAngle = 0;
            processedImage = null;
            newWidth = 0;
            newHeight = 0;
			successFlag = null;
		}

		public int getCardType() {
			// Returns the result code held in type; the cardType string is a separate field.
			return type;
		}

		public String getCardNumber() {
			// Copies the first card-number line into a new String trimmed to lenOfChars, or
			// returns null when no line has that code.
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					return new String(lineText[i], 0, lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public StringBuffer getCardNumber2() {
			// Same lookup as getCardNumber, but the text goes into a new StringBuffer instead of a
			// String.
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
					StringBuffer retStr = new StringBuffer();
					retStr.append(lineText[i], 0, lenOfChars(lineText[i]));
					return retStr;
				}
			}
			return null;
		}

		public String getCardValidThru() {
			// Same lookup and trimming as getCardNumber, applied to the valid-thru line.
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					return new String(lineText[i], 0, lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public StringBuffer getCardValidThru2() {
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
					StringBuffer retStr = new StringBuffer();
					retStr.append(lineText[i], 0, lenOfChars(lineText[i]));
					return retStr;
				}
			}
			return null;
		}

		public String getCardHoldername() {
			// Same lookup and trimming as getCardNumber, applied to the holder-name line.
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
					return new String(lineText[i], 0, lenOfChars(lineText[i]));
				}
			}
			return null;
		}

		public StringBuffer getCardHoldername2() {
			for (int i = 0; i < lineType.length; i++) {
				if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
					StringBuffer retStr = new StringBuffer();
					retStr.append(lineText[i], 0, lenOfChars(lineText[i]));
					return retStr;
				}
			}
			return null;
		}

		public int[] getCardNumberOriginalPos() {
            // Copies the 8 corner ints of the first card-number line from offset i*8, so for i = 2
            // it reads lineOriginalPos[16] to [23]; rotate180 then reorders the copy, leaving
            // lineOriginalPos unchanged.
            for (int i = 0; i < lineType.length; i++) {
                if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
                    int[] originalPos = new int[8];
                    for (int j = 0; j < 8; j++) {
                        originalPos[j] = lineOriginalPos[i*8 + j];
                    }
                    rotate180(originalPos);
                    return originalPos;
                }
            }
            return null;
		}

		public int[] getCardValidThruOriginalPos() {
            // Same copy and rotation as getCardNumberOriginalPos, applied to the valid-thru line.
            for (int i = 0; i < lineType.length; i++) {
                if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
                    int[] originalPos = new int[8];
                    for (int j = 0; j < 8; j++) {
                        originalPos[j] = lineOriginalPos[i*8 + j];
                    }
                    rotate180(originalPos);
                    return originalPos;
                }
            }
            return null;
        }

        public int[] getCardHoldernameOriginalPos() {
            // Same copy and rotation as getCardNumberOriginalPos, applied to the holder-name line.
            for (int i = 0; i < lineType.length; i++) {
                if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
                    int[] originalPos = new int[8];
                    for (int j = 0; j < 8; j++) {
                        originalPos[j] = lineOriginalPos[i*8 + j];
                    }
                    rotate180(originalPos);
                    return originalPos;
                }
            }
            return null;
        }

        /**
         *
         * 返回卡号的坐标
         *
         * @return
         *   Rect，未检测到卡号时返回null
         */
		public Rect getCardNumberPos() {
            for (int i = 0; i < lineType.length; i++) {
                if (lineType[i] == ITEM_CREDITCARD_NUMBER) {
                    // Turns the stored x, y, width and height into Rect's left, top, right and
                    // bottom: the values 20, 40, 300, 50 give Rect(20, 40, 320, 90).
                    return new Rect(linePos[4*i], linePos[4*i + 1],
                            linePos[4*i] + linePos[4*i + 2],
                            linePos[4*i + 1] + linePos[4*i + 3]);
                }
            }

            return null;
        }

        /**
         *
         * 返回有效期的坐标
         *
         * @return
         *   Rect，未检测到有效期时返回null
         */
        public Rect getCardValidThruPos() {
            for (int i = 0; i < lineType.length; i++) {
                if (lineType[i] == ITEM_CREDITCARD_VALID_THRU) {
                    // Same width-and-height to right-and-bottom conversion as getCardNumberPos.
                    return new Rect(linePos[4*i], linePos[4*i + 1],
                            linePos[4*i] + linePos[4*i + 2],
                            linePos[4*i + 1] + linePos[4*i + 3]);
                }
            }

            return null;
        }

        /**
         *
         * 返回持卡人姓名的坐标
         *
         * @return
         *   Rect，未检测到持卡人姓名时返回null
         */
        public Rect getCardHoldernamePos() {
            for (int i = 0; i < lineType.length; i++) {
                if (lineType[i] == ITEM_CREDITCARD_HOLDER_NAME) {
                    // Same width-and-height to right-and-bottom conversion as getCardNumberPos.
                    return new Rect(linePos[4*i], linePos[4*i + 1],
                            linePos[4*i] + linePos[4*i + 2],
                            linePos[4*i + 1] + linePos[4*i + 3]);
                }
            }

            return null;
        }

        // 旋转180度时交换对角的坐标点
        void rotate180(int[] originalPos) {
            // Acts only when rotateAngle is exactly 180, and any other angle leaves the array
            // untouched; for example (0,0),(10,0),(10,5),(0,5) becomes (10,5),(0,5),(0,0),(10,0).
            if (rotateAngle == 180) {
                int x1 = originalPos[0];
                int y1 = originalPos[1];

                originalPos[0] = originalPos[4];
                originalPos[1] = originalPos[5];

                originalPos[4] = x1;
                originalPos[5] = y1;

                x1 = originalPos[2];
                y1 = originalPos[3];

                originalPos[2] = originalPos[6];
                originalPos[3] = originalPos[7];

                originalPos[6] = x1;
                originalPos[7] = y1;
            }
        }

		@Override
		public String toString() {
			// Arrays.toString prints each lineText row as an array identity rather than its
			// characters, so the recognized text does not appear, and textMark, lineOriginalPos
			// and the image fields are left out.
			return "Result [type=" + type + ", cardType=" + cardType
					+ ", linesNum=" + linesNum + ", lineType="
					+ Arrays.toString(lineType) + ", lineTypeStr="
					+ Arrays.toString(lineTypeStr) + ", lineText="
					+ Arrays.toString(lineText) + ", linePos="
					+ Arrays.toString(linePos) + "]";
		}

	}
}
