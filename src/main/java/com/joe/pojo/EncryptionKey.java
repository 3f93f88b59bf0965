/*
 * Mutable holder for the IV and AES key bytes CryptoWriter reads.
 */
package com.joe.pojo;

public class EncryptionKey {
	
	public byte[] 	iVector	= null;
	public byte[]	iKey 	= null;
	public String	padID	= null;
	
	public EncryptionKey() {
		iVector = null;
		iKey	= null;
		padID   = null;
	}
	
}
