package ru.zalsavel.core.data.security;

import java.security.GeneralSecurityException;

/**
 * Interface to work with applications' pin. It can set up, validate and remove pin
 */
public interface PinStorage {
    /**
     * Check if pin is set up or not
     *
     * @return true if pin already set up else false
     */
    boolean isPinSet();

    /**
     * Remove current pin.
     *
     * @return true if pin was removed successfully or false otherwise
     */
    boolean removePin();

    /**
     * Create new pin.
     */
    void createPin(final String pin, final boolean pinValidationEnabled);

    /**
     * Check if pin correct.
     */
    boolean isValidPin(final String pin);

    /**
     * Change current pin to new one.
     */
    void changePin(final String newPin, final String confirmPin) throws GeneralSecurityException;

    boolean doesKeyStoreFileExist();

    /**
     * Returns the stored hash as a string, unlike the byte array that savePinHash takes.
     */
    String getPinHash();

    /**
     * Stores an already computed hash; PinMigrator uses this to import a hash read from a plain
     * file.
     */
    void savePinHash(byte[] pinHash);
}
