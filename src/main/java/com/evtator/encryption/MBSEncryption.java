package com.evtator.encryption;

/**
 * This class encrypts/decrypts using the MBS encryptions methods.
 */
public class MBSEncryption
{
	//Constants
	private static final char StartKey = 0x3d5;
	private static final char MultKey = 0x3182;
	private static final char AddKey = 0x8c33;
	private static final String HexVals = "0123456789ABCDEF";

	/**
	 * Take a string of encrypted data and return a string of data where each 2 character group is a hex
	 * character and then decrypt that string.
	 * @param strIn String of encrypted data.
	 * @return String Decrypted value of in input.
	 */
	public static String DecryptHexStringToString(String strIn)
	{
		StringBuilder sbOut = new StringBuilder();
		String strDecrypted = "";
		char[] arrStrIn = strIn.toCharArray();
		int iLength = arrStrIn.length;
		for(int iLoop=0; iLoop < iLength; iLoop++)
		{
			int ihByteValue =  HexVals.indexOf(arrStrIn[iLoop])*16;
			// Consumes the pair's second digit; odd-length input throws
			// ArrayIndexOutOfBoundsException.
			ihByteValue += HexVals.indexOf(arrStrIn[++iLoop]);

			sbOut.append((char)ihByteValue);
		}

		strDecrypted = Decrypt(sbOut.toString().toCharArray());

		return strDecrypted;
	}


	private static String Decrypt(char[] arrIn)
	{
		StringBuilder sbResult = new StringBuilder();
		char key = StartKey;
		int iArrSize = arrIn.length;
		for(int iLoop = 0; iLoop != iArrSize; ++iLoop)
		{
			// Only the high byte of the key masks each char.
			sbResult.append(Character.toString((char)(arrIn[iLoop] ^ (key >> 8))));
			// The key advances from the encrypted char, as Encrypt does, so both sides stay in
			// step; the char cast keeps it to 16 bits.
			key = (char)((arrIn[iLoop] + key) * MultKey + AddKey);
		}

		return sbResult.toString();
	}

	/**
	 * Encrypt a string and return the string as a representation in the form of an hexadecimal
	 * string instead of the actual encrypted values. <r>
	 * This assumes that the initial input to the Encrypt method is in ASCII <r>
	 * This assumes that the Encrypted string will contain ASCII <r>
	 * @param strIn Decrypted input string.
	 * @return Encrypted input string.
	 */
	public static String EncryptStringToHexString (String strIn)
	{
		//Call the standard encryption method
		String Encrypted = Encrypt(strIn.toCharArray());

		StringBuilder sbOut = new StringBuilder();
		int iLength = Encrypted.length();
		for (int iLoop = 0; iLoop != iLength; ++iLoop)
		{
			sbOut.append(IntToHexStr(Encrypted.charAt(iLoop)));
		}

		return sbOut.toString();
	}

	/**
	 * Convert an unsigned integer to an uppercase hexadecimal string of at least 2 characters. <r>
	 * For example an input of 123 would be returned as 7B<r>
	 * @param i int
	 * @return String
	 */
	private static String IntToHexStr(int i)
	{
		// For 10 this gives "A", padded to "0A". Chars above 0xFF give more than two digits, which
		// decryption's fixed pairs would misread.
		String strHex = (Integer.toHexString(i)).toUpperCase();
		if(strHex.length() < 2)
		{
			strHex = "0" + strHex;
		}

		return strHex;
	}

	/**
	 * Encrypt the input char array and return a string with the encrypted values.
	 * @param arrIn Plain characters.
	 * @return Encrypted string.
	 */
	private static String Encrypt(char[] arrIn)
	{
		char key = StartKey;
		StringBuilder sbResult = new StringBuilder();
		int iLength = arrIn.length;
		for (int iLoop = 0; iLoop != iLength; ++iLoop)
		{
			sbResult.append(Character.toString((char)(arrIn[iLoop] ^ (key >> 8))));
			// Feeds the encrypted char, not the plain one, into the key so Decrypt can rebuild the
			// same key from its input.
			key = (char)((sbResult.charAt(iLoop) + key) * MultKey + AddKey);
		}

		return sbResult.toString() ;
	}

}
