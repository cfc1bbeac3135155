/*
 * Singleton field set for data rows. Its static block builds each field object once: the INSTANCE,
 * the two ContactFieldSet layouts, the single-column GenericDataFields, and grouped sets such as
 * VariantFieldSet, TypedFieldSet and NameFields. getAll returns allFields, a lazy set that
 * ComponentSetFactory.PROPERTIES produces on the first call and that is reused afterwards.
 * ContactFieldsKt reads INSTANCE to force this class to initialize.
 */
package app.contacts4;

import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DataFieldSet extends AbstractFieldSet {
    public static final DataFieldSet INSTANCE;

    /**
     * contactFields uses variant 0, so it carries the AddressField data1 to data10 layout;
     * rawContactFields uses variant 1, the contact-column layout.
     */
    public static final ContactFieldSet contactFields;
    public static final ContactFieldSet rawContactFields;

    // Data fields
    public static final GenericDataField idField;
    public static final VariantFieldSet accountTypeField;
    public static final VariantFieldSet accountNameField;
    public static final TypedFieldSet displayNameFields;
    public static final VariantFieldSet groupIdField;
    public static final GenericDataField isPrimaryField;
    public static final GenericDataField isSuperPrimaryField;
    public static final GenericDataField mimeTypeField;
    public static final NicknameFields nicknameField;
    public static final TypedFieldSet phoneticField;
    public static final TypedFieldSet organizationField;
    public static final FieldCatalog emailField;
    public static final PhoneColumnSet photoField;
    public static final ExtraFieldSet extraDataFields;
    public static final TypedFieldSet dataField;
    public static final VariantFieldSet addressField;
    public static final TypedFieldSet noteField;
    public static final TypedFieldSet websiteField;
    public static final NameFields nameField;

    public static final Lazy allFields;

    @Override
    public Set getAll() {
        return (Set) allFields.getValue();
    }

    static {
        // INSTANCE is assigned first, so it is already non-null while the rest of the block runs.
        INSTANCE = new DataFieldSet();
        contactFields = new ContactFieldSet(0);
        rawContactFields = new ContactFieldSet(1);

        // GenericDataField always sets required to true, so idField, isPrimaryField,
        // isSuperPrimaryField and mimeTypeField are all required.
        idField = new GenericDataField("_id");
        accountTypeField = new VariantFieldSet(0);
        accountNameField = new VariantFieldSet(1);
        displayNameFields = new TypedFieldSet(1);
        groupIdField = new VariantFieldSet(2);

        isPrimaryField = new GenericDataField("is_primary");
        isSuperPrimaryField = new GenericDataField("is_super_primary");
        mimeTypeField = new GenericDataField("mimetype");

        nicknameField = new NicknameFields();

        phoneticField = new TypedFieldSet(2);
        organizationField = new TypedFieldSet(3);
        emailField = new FieldCatalog();
        photoField = new PhoneColumnSet(1);
        extraDataFields = new ExtraFieldSet();

        dataField = new TypedFieldSet(0);
        addressField = new VariantFieldSet(3);
        noteField = new TypedFieldSet(4);
        websiteField = new TypedFieldSet(5);

        // Reuses the shared NameFields.INSTANCE rather than creating a new NameFields.
        nameField = NameFields.INSTANCE;

        // Only wraps the factory here; the set is built on the first getAll, after this block has
        // assigned every field. Mode NONE adds no locking around that first build.
        allFields = LazyKt.lazy(LazyThreadSafetyMode.NONE, ComponentSetFactory.PROPERTIES);
        LazyKt.lazy(ComponentSetFactory.RESOLVED_PROPERTIES);
    }
}
