/*
 * Describes one of two column layouts behind the same ten named fields, chosen by the variant
 * passed to the constructor. Variant 1 fills them with AppServices columns, where the second
 * argument is true only for contact_id, and puts a PhoneColumnSet in sortFields. Any other variant
 * fills them with AddressField columns data1 to data10. In both cases an initializer that is given
 * this builds the full field set lazily, and getAll reads that lazy value, so the set is computed
 * once on first use and then reused. DataFieldSet creates one instance of each variant.
 */
package app.contacts4;

import java.io.Serializable;
import java.util.Set;

import kotlin.collections.EmptyList;
import app.datastore.mapper.TaskLambda;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContactFieldSet extends AbstractFieldSet {
    public final AbstractDataField contactId;
    public final AbstractDataField lookupKey;
    public final AbstractDataField displayName;
    public final AbstractDataField displayNameAlt;
    public final AbstractDataField lastUpdatedTimestamp;
    /**
     * Typed Object because it holds an AddressField under most variants but a PhoneColumnSet under
     * variant 1.
     */
    public final Object sortFields;

    public final AbstractDataField photoUri;
    public final AbstractDataField photoThumbUri;
    public final AbstractDataField photoFileId;
    public final AbstractDataField hasPhoneNumber;

    public final Lazy fields;
    public final Serializable serializableFields;

    @Override public Set getAll() {
        Lazy fields = this.fields;
        // Both branches read the same lazy value, so the variant matters only through the
        // initializer the constructor chose.
        switch (this.variant) {
            case 0:
                return (Set) fields.getValue();
            default:
                return (Set) fields.getValue();
        }
    }

    public final int variant;

    public ContactFieldSet(int variant) {

        super();

        this.variant = variant;

        // Variant 1 holds the contact columns; every other variant holds address data columns.
        if (variant != 1) {
            // The field names follow the variant-1 columns, so here they do not match: contactId
            // maps to data2, lookupKey to data3 and displayName to data1.
            this.contactId = new AddressField("data2");
            this.lookupKey = new AddressField("data3");
            this.displayName = new AddressField("data1");
            this.displayNameAlt = new AddressField("data4");
            this.lastUpdatedTimestamp = new AddressField("data5");
            this.sortFields = new AddressField("data6");
            this.photoUri = new AddressField("data7");
            this.photoThumbUri = new AddressField("data8");
            this.photoFileId = new AddressField("data9");
            this.hasPhoneNumber = new AddressField("data10");
            // The initializer receives this before construction ends. LazyKt.lazy only stores it,
            // and it runs on the first getValue, after every field has been assigned. Mode NONE
            // adds no locking, so that first access must not race between threads.
            LazyComponentSet fieldsInitializer = new LazyComponentSet(this, 0);
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
            this.fields = LazyKt.lazy(mode, fieldsInitializer);
            // Variant 1 uses the empty list here instead; this path stores a second lazy value,
            // built by LazyComponentSet with argument 1.
            this.serializableFields = (Serializable) LazyKt.lazy(mode, new LazyComponentSet(this, 1));
            // The return keeps the variant-1 assignments below from running, so each final field
            // is assigned exactly once on either path.
            return;
        }
        this.contactId = new AppServices("contact_id", true);
        this.lookupKey = new AppServices("lookup", false);
        this.displayName = new AppServices("display_name", false);
        this.displayNameAlt = new AppServices("display_name_alt", false);
        this.lastUpdatedTimestamp = new AppServices("contact_last_updated_timestamp", false);
        this.sortFields = new PhoneColumnSet(0);
        this.photoUri = new AppServices("photo_uri", false);
        this.photoThumbUri = new AppServices("photo_thumb_uri", false);
        this.photoFileId = new AppServices("photo_file_id", false);
        this.hasPhoneNumber = new AppServices("has_phone_number", false);
        Lazy lazyFields = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskLambda(8, this));
        this.fields = lazyFields;
        this.serializableFields = EmptyList.INSTANCE;
    }
}
