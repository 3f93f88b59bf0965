/*
 * Tests CryptoTools together with CryptoWriter and Tester. They capture what Tester.main prints,
 * round-trip a non-ASCII string through a derived key, and expect an empty string when decoding
 * uses the wrong key or malformed input.
 */
package com.joe;

import static org.junit.Assert.*;

import com.joe.pojo.EncryptionKey;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class SecurityTest {

	CryptoTools	cryptoTools	= new CryptoTools();

	@Test
	public void testMainPrintsHashAndTexts() {
		ByteArrayOutputStream tmpOut = new ByteArrayOutputStream();
		PrintStream tmpStdOut = System.out;
		// Redirects stdout into a buffer so the whole printed output can be matched, and restores
		// it before the assertion.
		System.setOut( new PrintStream( tmpOut ) );
		Tester.main( null );
		System.setOut( tmpStdOut );
		// Expects a fixed 96-character line, two "Hallo" lines, a 32-hex-character line matched
		// only by pattern, and "HI".
		assertTrue( tmpOut.toString().matches( "f2361ae53c064aca96191a6f56455cb5b8602c4f1843f8900c9d9e73b76f8dfd80a27fb97bc8ef1ba2405c3347f1fc1c\nHallo\nHallo\n[0-9a-f]{32}\nHI\n" ) );
	}

	@Test
	public void testEncodeDecode() {
		EncryptionKey tmpKey = new EncryptionKey();
		tmpKey.iVector = cryptoTools.getIV();
		// The zero-filled nonce makes the derived key repeatable, which lets the next line pin its
		// 32 hex characters.
		tmpKey.iKey = cryptoTools.getDerivedCryptoKey( "TEST", new byte[64] );
		assertEquals( "85a26cd5d8e5097560b1ff19d371774a", cryptoTools.toHexString( tmpKey.iKey ) );
		CryptoWriter tmpWriter = new CryptoWriter( tmpKey );
		assertEquals( "Gr\u00fc\u00dfe", tmpWriter.decode( tmpWriter.encode( "Gr\u00fc\u00dfe" ) ) );
	}

	@Test
	public void testDecodeFailsOnBadInput() {
		EncryptionKey tmpKey = new EncryptionKey();
		// A fixed IV and a 16-byte ASCII key make the encoding deterministic: the 5-byte "Hallo"
		// pads to one 16-byte block, which gives 32 hex characters.
		tmpKey.iVector = new byte[16];
		tmpKey.iKey = "0123456789abcdef".getBytes();
		String tmpEncoded = new CryptoWriter( tmpKey ).encode( "Hallo" );
		assertEquals( "d34ddf806aab7f186dae4e3b13654e2a", tmpEncoded );
		// Decoding with a changed key, and decoding the non-hex "xyz", must both return "".
		tmpKey.iKey = new byte[16];
		assertEquals( "", new CryptoWriter( tmpKey ).decode( tmpEncoded ) );
		assertEquals( "", new CryptoWriter( tmpKey ).decode( "xyz" ) );
	}

}
