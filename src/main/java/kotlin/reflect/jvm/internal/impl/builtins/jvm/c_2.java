package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

/**
 * The build's class under this obfuscated name: the part of the JVM built-ins customizer that finds,
 * for a built-in class such as kotlin.collections.List, the Java class it stands for (java.util.List)
 * as loaded in the module.
 */
public final class c_2 {
    private final ModuleDescriptor module;

    public c_2(ModuleDescriptor module) {
        this.module = module;
    }

    /** The Java analogue of a built-in class, or null when it has none or it isn't loaded from Java. */
    public LazyJavaClassDescriptor f(ClassDescriptor builtIn) {
        ClassId javaClassId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(DescriptorUtils.getFqName(builtIn));
        if (javaClassId == null) {
            return null;
        }
        ClassDescriptor javaClass = FindClassInModuleKt.findClassAcrossModuleDependencies(module, javaClassId);
        return javaClass instanceof LazyJavaClassDescriptor ? (LazyJavaClassDescriptor) javaClass : null;
    }
}
