package com.joe;

import com.joe.pojo.EncryptionKey;

/**
 * Holds one key and IV and uses both for every call, so decode only reverses text produced by
 * encode with the same key object.
 */
public class CryptoWriter {

	/**
	 * Kept by reference, so fields changed on the caller's EncryptionKey later affect this writer
	 * too.
	 */
	EncryptionKey		encKey 			= null;
	CryptoTools			cryptoTools		= null;
	
	public CryptoWriter( EncryptionKey iKey ) {
		encKey = iKey;
		cryptoTools = new CryptoTools();
	}

	// Encrypts the UTF-8 bytes of the string and returns them hex-encoded; empty string on failure
	public String encode( String iString ) {
		// Stays empty if anything throws, including a null input.
		String tmpString = "";
		try {
			byte[] tmpEncBytes = cryptoTools.encryptAES128( encKey.iVector, encKey.iKey, iString.getBytes("UTF-8") );
			tmpString = cryptoTools.toHexString( tmpEncBytes );
		} catch (Exception e) {
		}
		return tmpString;
	}
	
	// Decrypts a hex-encoded cipher text; empty string on failure
	public String decode( String iString ) {
		String tmpString = "";
		try {
			tmpString = cryptoTools.decryptAES128( encKey.iVector, encKey.iKey, cryptoTools.fromHexStringToByteArray( iString ) );
		} catch (Exception e) {
		}
		return tmpString;
	}
	
}
