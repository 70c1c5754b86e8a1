/*
 * Holds four parallel lists indexed by element position, plus a name set for duplicate detection;
 * registerElement appends to all four together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the element names, descriptors, annotations and optional flags of a descriptor
 * with the given serial name.
 */

public final class SerialDescriptorBuilder {
    public final String name;
    public final ArrayList elementNames;
    public final HashSet elementNameSet;
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;

    public SerialDescriptorBuilder(String str) {
        this.name = str;
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void registerElement(SerialDescriptorBuilder descriptorBuilder, String elementName, SerialDescriptor serialDescriptor) {
        // A null descriptor fails here, before its name is recorded.
        serialDescriptor.getClass();
        // HashSet.add returns false for a name already seen; in that case the error helper is
        // called and nothing is appended, so the lists keep the same length.
        if (!descriptorBuilder.elementNameSet.add(elementName)) {
            Errors.duplicateName("Element with name '", elementName, "' is already registered in ", descriptorBuilder.name);
            return;
        }
        descriptorBuilder.elementNames.add(elementName);
        descriptorBuilder.elementDescriptors.add(serialDescriptor);
        // New elements start with the shared empty annotation list and are not optional.
        descriptorBuilder.elementAnnotations.add(EmptyLists.annotations);
        descriptorBuilder.elementOptional.add(false);
    }
}
