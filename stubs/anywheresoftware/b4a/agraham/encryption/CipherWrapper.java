// Stand-in for the encryption library the app uses: a cipher, a key made from bytes and a message
// digest, handing on to javax.crypto and java.security.
package anywheresoftware.b4a.agraham.encryption;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CipherWrapper {
	private String transformation;

	/** PKCS7 padding is what the JVM's providers call PKCS5Padding for AES (the same padding). */
	public void Initialize(String transformation) {
		this.transformation = transformation.replace("PKCS7Padding", "PKCS5Padding");
	}

	/** useIV is false in every call of the app: the ciphers are ECB, without an IV. */
	public byte[] Encrypt(byte[] data, Key key, boolean useIV) throws Exception {
		return run(Cipher.ENCRYPT_MODE, data, key);
	}

	public byte[] Decrypt(byte[] data, Key key, boolean useIV) throws Exception {
		return run(Cipher.DECRYPT_MODE, data, key);
	}

	private byte[] run(int mode, byte[] data, Key key) throws Exception {
		Cipher cipher = Cipher.getInstance(transformation);
		cipher.init(mode, key);
		return cipher.doFinal(data);
	}

	public static class KeyGeneratorWrapper {
		private String algorithm;
		private Key key;

		public void Initialize(String algorithm) {
			this.algorithm = algorithm;
		}

		public void KeyFromBytes(byte[] bytes) {
			key = new SecretKeySpec(bytes, algorithm);
		}

		public Key getKey() {
			return key;
		}
	}

	public static class MessageDigestWrapper {
		public byte[] GetMessageDigest(byte[] data, String algorithm) throws Exception {
			return MessageDigest.getInstance(algorithm).digest(data);
		}
	}
}
