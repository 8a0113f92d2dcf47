/*
 * Holds one shared Token, created once when this class initializes.
 */
package com.mivorio.dev83089.app121096;

final class TokenHolder {
    public static final Token token = new Token((byte) 0);
}
