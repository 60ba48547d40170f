import com.evtator.encryption.MBSEncryption;

/**
 * Example caller: prints each word given, its encrypted hex and that hex decrypted again.
 */
public class Example
{
	/**
	 * @param args Words to encrypt and decrypt.
	 */
	public static void main(String[] args)
	{
		// With no arguments the loop never runs and nothing is printed.
		for (String strWord : args)
		{
			String strHex = MBSEncryption.EncryptStringToHexString(strWord);
			System.out.println(strWord + " " + strHex + " " + MBSEncryption.DecryptHexStringToString(strHex));
		}
	}
}
