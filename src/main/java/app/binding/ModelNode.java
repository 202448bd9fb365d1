/*
 * Keeps a tree of view bindings in step with a model object. Each update hands the model to the
 * child whose class key it is an instance of, resets every other child, and then pushes property
 * values through this node's bindings. A node remembers the last model it rendered, and that
 * memory is what lets bindings skip values that did not change.
 */
package app.binding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelNode {
    public final List<PropertyBinding> bindings;
    public final Map<Class<?>, ModelNode> children;
    public Object value;

    public ModelNode(List<PropertyBinding> list, HashMap<Class<?>, ModelNode> map) {
        this.bindings = list;
        this.children = map;
    }

    /**
     * Forgetting the last model here and in every descendant makes the next update call every
     * setter, because the change check needs an old model.
     */
    public final void clearState() {
        this.value = null;
        for (ModelNode child : this.children.values()) {
            child.clearState();
        }
    }

    public final void update(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "newModel");
        // The first child registered for a class the model is an instance of gets the model
        Object matchedKey = null;
        for (Object next : this.children.keySet()) {
            if (((Class) next).isInstance(obj)) {
                matchedKey = next;
                break;
            }
        }
        Class cls = (Class) matchedKey;
        ModelNode child = this.children.get(cls);
        ModelNode matched = child instanceof ModelNode ? child : null;
        if (matched != null) {
            matched.update(obj);
        }
        // Sibling subtrees are reset so that a later model of their class is rendered in full.
        for (ModelNode other : this.children.values()) {
            if (other != matched) {
                other.clearState();
            }
        }
        Object oldModel = this.value;
        for (PropertyBinding binding : this.bindings) {
            Function1 getter = binding.getter;
            Object newValue = getter.invoke(obj);
            // A setter runs when no model was rendered yet or when the comparator returns true;
            // with NOT_EQUAL, getter values "a" then "a" give false, so the setter is skipped.
            if (!(oldModel == null || ((Boolean) binding.comparator.invoke(getter.invoke(oldModel), newValue)).booleanValue())) {
                continue;
            }
            binding.setter.invoke(newValue);
        }
        this.value = obj;
    }

    /** Renders a new model: the screens hand this node to their state observer as invoke. */
    public final void invoke(Object model) {
        update(model);
    }

    /** Renders a new model (as update). */
    public final void render(Object model) {
        update(model);
    }
}
