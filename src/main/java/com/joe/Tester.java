/*
 * Runs an AES-128 round trip: it fills an EncryptionKey with an IV and a key derived from a
 * passphrase and nonce, encrypts "Hallo", hex-encodes and decodes it, decrypts it, then decodes
 * and encodes again through a CryptoWriter sharing that key.
 */
package com.joe;

import com.joe.pojo.EncryptionKey;

public class Tester {
	
	public static void main( String[] args ) {
		

		CryptoTools cryptoTools = new CryptoTools();
		EncryptionKey iEnc 	= new EncryptionKey();
		
		String testEnc = "Hallo";
		
		
		
		iEnc.iVector	= cryptoTools.getIV();
		iEnc.iKey		= cryptoTools.getDerivedCryptoKey("TEST", cryptoTools.get512Nonce() );
		
		byte[] cryptText = null;
		String hexText = null;
		
		// Exceptions are swallowed, so cryptText or hexText can stay null for the later steps.
		try {
			System.out.println( cryptoTools.toHexString( cryptoTools.get384Hash("alp42a", "s") ) );
			cryptText = cryptoTools.encryptAES128( iEnc.iVector, iEnc.iKey, testEnc.getBytes("UTF-8") );
			hexText = cryptoTools.toHexString( cryptText );
			cryptText = cryptoTools.fromHexStringToByteArray(hexText);
		} catch (Exception e) {
		}

		try {
			System.out.println( cryptoTools.decryptAES128( iEnc.iVector, iEnc.iKey,  cryptText ) );
		} catch (Exception e) {
		}
		
		CryptoWriter cryptoWriter = new CryptoWriter( iEnc );
		System.out.println( cryptoWriter.decode(hexText) );
		hexText = cryptoWriter.encode("HI");
		System.out.println( hexText );
		System.out.println( cryptoWriter.decode( hexText ) );
		
	}
	
}
