/*
 * Declares a class whose private constructor and empty body allow no instances.
 */
package ru.zalsavel.core.data.security

class SecurityConstants private constructor()
