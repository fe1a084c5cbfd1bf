package shared;

/**
 * The card companies whose payment SMS the Smile Pay pages take (SMSReceiver maps each to its page code:
 * BC "CCBC", Samsung "CCSS", Hyundai "CCDI", Shinhan "CCLG").
 */
public enum CardType {
    BC,
    SAMSUNG,
    HYUNDAI,
    SHINHAN
}
