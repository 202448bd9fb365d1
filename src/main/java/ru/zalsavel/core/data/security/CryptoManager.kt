package ru.zalsavel.core.data.security

/**
 * The PIN storage as the app's components hand it around; PinValidator is the implementation.
 */
interface CryptoManager : PinStorage
