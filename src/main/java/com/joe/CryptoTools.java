/*
 * Provides random bytes, PBKDF2 password-based key derivation, salted SHA-384 hashing, AES-CBC
 * encryption and decryption, and hex conversion, all drawing randomness from one shared
 * SecureRandom. Derived keys are 16 bytes, which fits the AES-128 key and 16-byte IV that the
 * cipher methods expect.
 */
package com.joe;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HexFormat;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoTools {

	SecureRandom	random	= new SecureRandom();

	public byte[] getIV() {
		byte[] tmpBytes = new byte[16];
		random.nextBytes( tmpBytes );
		return tmpBytes;
	}

	public byte[] get512Nonce() {
		byte[] tmpBytes = new byte[64];
		random.nextBytes( tmpBytes );
		return tmpBytes;
	}

	public byte[] getDerivedCryptoKey( String iPassword, byte[] iNonce ) {
		byte[] tmpKey = null;
		try {
			// The 65536 iterations and 128-bit length yield a 16-byte key, and any exception
			// leaves the result null.
			tmpKey = SecretKeyFactory.getInstance( "PBKDF2WithHmacSHA256" ).generateSecret( new PBEKeySpec( iPassword.toCharArray(), iNonce, 65536, 128 ) ).getEncoded();
		} catch (Exception e) {
		}
		return tmpKey;
	}

	public byte[] get384Hash( String iText, String iSalt ) throws Exception {
		MessageDigest tmpDigest = MessageDigest.getInstance( "SHA-384" );
		// The salt is fed in first, so the 48-byte digest covers the salt bytes followed by the
		// text bytes.
		tmpDigest.update( iSalt.getBytes( "UTF-8" ) );
		return tmpDigest.digest( iText.getBytes( "UTF-8" ) );
	}

	public byte[] encryptAES128( byte[] iVector, byte[] iKey, byte[] iData ) throws Exception {
		Cipher tmpCipher = Cipher.getInstance( "AES/CBC/PKCS5Padding" );
		tmpCipher.init( Cipher.ENCRYPT_MODE, new SecretKeySpec( iKey, "AES" ), new IvParameterSpec( iVector ) );
		return tmpCipher.doFinal( iData );
	}

	public String decryptAES128( byte[] iVector, byte[] iKey, byte[] iData ) throws Exception {
		Cipher tmpCipher = Cipher.getInstance( "AES/CBC/PKCS5Padding" );
		tmpCipher.init( Cipher.DECRYPT_MODE, new SecretKeySpec( iKey, "AES" ), new IvParameterSpec( iVector ) );
		// A wrong key or IV can make doFinal's padding check throw, and the plaintext bytes are
		// read back as UTF-8.
		return new String( tmpCipher.doFinal( iData ), "UTF-8" );
	}

	public String toHexString( byte[] iBytes ) {
		return HexFormat.of().formatHex( iBytes );
	}

	public byte[] fromHexStringToByteArray( String iString ) {
		return HexFormat.of().parseHex( iString );
	}

}
