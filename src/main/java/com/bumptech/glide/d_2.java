package com.bumptech.glide;

/**
 * The build's merged helper class under this obfuscated name (no Glide code): argument checks that
 * the compiled code calls as statics. Parts add the members they call.
 */
public final class d_2 {
    private d_2() {
    }

    /** Checks a Play services location priority: 100, 102, 104 or 105. */
    public static void x(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }

    /**
     * A crypto object for a biometric prompt that must authenticate with a strong biometric (before API 30
     * the platform tells a strong one only by a crypto object): an AES cipher over a key of the Android
     * keystore made for this; null where the keystore can't make one.
     */
    public static android.hardware.biometrics.BiometricPrompt.CryptoObject b() {
        try {
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            javax.crypto.KeyGenerator generator = javax.crypto.KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new android.security.keystore.KeyGenParameterSpec.Builder("biometricPromptKey",
                    android.security.keystore.KeyProperties.PURPOSE_ENCRYPT | android.security.keystore.KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(android.security.keystore.KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(android.security.keystore.KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            generator.generateKey();
            javax.crypto.SecretKey key = (javax.crypto.SecretKey) keyStore.getKey("biometricPromptKey", null);
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cipher);
        } catch (java.security.GeneralSecurityException | java.io.IOException | RuntimeException e) {
            return null;
        }
    }
}
