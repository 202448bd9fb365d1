package extensions

import android.view.View
import clicks.ClickHandler
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt

/** View helpers of the company selector and type helpers of the signature enhancement. */
object CommonExtensions {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setOnClick(view: View, handler: ClickHandler) {
        view.setOnClickListener { handler.onClick() }
    }

    @JvmStatic
    fun toAttributes(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)

    /**
     * The JVM descriptor of a function, like "get(I)Ljava/lang/Object;": bit 1 of the mask adds the
     * return type, bit 2 the name.
     */
    @JvmStatic
    fun computeJvmDescriptor(function: FunctionDescriptor, mask: Int): String =
        MethodSignatureMappingKt.computeJvmDescriptor(function, mask and 1 != 0, mask and 2 != 0)
}
