package com.lorririx.library.data.local;

/**
 * The on-phone side of a repository (settings and stored values). Each device module's
 * LocalDataSource extends it with the values of its device kind.
 */
public interface BaseLocalDataSource {
}
