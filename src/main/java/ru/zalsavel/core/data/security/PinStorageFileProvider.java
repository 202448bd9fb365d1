/*
 * On each call, builds a new File named storageName inside the files directory of the validator's
 * application context; both values are fixed at construction.
 */
package ru.zalsavel.core.data.security;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class PinStorageFileProvider extends Lambda implements Function0 {
    final /* synthetic */ PinValidator validator;

    final /* synthetic */ String storageName;

    public PinStorageFileProvider(PinValidator pinValidator, String str) {
        super(0);
        validator = pinValidator;
        storageName = str;
    }

    @Override
    public final File invoke() {
        return new File(validator.applicationContext.getFilesDir(), storageName);
    }
}
