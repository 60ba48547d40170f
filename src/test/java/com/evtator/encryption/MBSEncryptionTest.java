package com.evtator.encryption;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests the two public calls of MBSEncryption with answers worked out by hand from its constants.
 */
public class MBSEncryptionTest
{
	/**
	 * "key" encrypts to hex pairs, its second byte padded with a zero.
	 */
	@Test
	public void EncryptStringToHexStringGivesPaddedHexPairs()
	{
		// Three characters give six uppercase hex digits, and 05 shows that a byte below 16 keeps
		// its leading zero.
		assertEquals("68058E", MBSEncryption.EncryptStringToHexString("key"));
	}

	/**
	 * The hex of "hello" decrypts to "hello".
	 */
	@Test
	public void DecryptHexStringToStringGivesPlainText()
	{
		// Ten hex digits decode to five characters, one for each pair.
		assertEquals("hello", MBSEncryption.DecryptHexStringToString("6B9170FBED"));
	}

	/**
	 * A longer text with spaces, digits and punctuation comes back unchanged.
	 */
	@Test
	public void RoundTripKeepsLongerText()
	{
		String strIn = "Order 42: ship 3 boxes, today!";
		assertEquals(strIn, MBSEncryption.DecryptHexStringToString(MBSEncryption.EncryptStringToHexString(strIn)));
	}
}
