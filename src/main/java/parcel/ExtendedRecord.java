package parcel;

import android.os.Parcelable;

/** Read by TypedParcelCreator type 14. */
public final class ExtendedRecord {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(14);

    public final SingleStringRecord singleStringRecord;
    public final ListOfLongBytes listOfLongBytes;
    public final FlagRecord flagRecord;
    public final FifthExtension fifthExtension;
    public final SixthExtension sixthExtension;
    public final SeventhExtension seventhExtension;
    public final ExtensionFlagRecord extensionFlagRecord;
    public final NinthExtension ninthExtension;
    public final TenthExtension tenthExtension;
    public final EleventhExtension eleventhExtension;

    public ExtendedRecord(
            SingleStringRecord singleStringRecord,
            ListOfLongBytes listOfLongBytes,
            FlagRecord flagRecord,
            FifthExtension fifthExtension,
            SixthExtension sixthExtension,
            SeventhExtension seventhExtension,
            ExtensionFlagRecord extensionFlagRecord,
            NinthExtension ninthExtension,
            TenthExtension tenthExtension,
            EleventhExtension eleventhExtension) {
        this.singleStringRecord = singleStringRecord;
        this.listOfLongBytes = listOfLongBytes;
        this.flagRecord = flagRecord;
        this.fifthExtension = fifthExtension;
        this.sixthExtension = sixthExtension;
        this.seventhExtension = seventhExtension;
        this.extensionFlagRecord = extensionFlagRecord;
        this.ninthExtension = ninthExtension;
        this.tenthExtension = tenthExtension;
        this.eleventhExtension = eleventhExtension;
    }
}
