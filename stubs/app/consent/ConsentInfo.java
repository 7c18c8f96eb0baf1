// Stand-in for the consent manager library: the user's consent (regulation in force and personalization level).
package app.consent;

public class ConsentInfo {
    public enum Regulation { GDPR, CCPA, NONE }

    public enum PersonalizationLevel { PERSONALIZED, PARTLY_PERSONALIZED, NON_PERSONALIZED, UNKNOWN }

    public final Regulation regulation;
    public final PersonalizationLevel personalizationLevel;

    public ConsentInfo(Regulation regulation, PersonalizationLevel personalizationLevel) {
        this.regulation = regulation;
        this.personalizationLevel = personalizationLevel;
    }

    public Regulation getRegulation() {
        return regulation;
    }

    public PersonalizationLevel getPersonalizationLevel() {
        return personalizationLevel;
    }
}
