/*
 * Token that only same-package code can create, through the byte constructor.
 */
package com.mivorio.dev83089.app121096;

public final class Token {
    private Token() {
    }

    Token(byte b) {
        this();
    }
}
