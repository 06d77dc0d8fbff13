/*
 * Maps gender labels to the codes 0, 1 and 2; codes 1 and 2 are the values that User.isMale and
 * User.isFemale test for.
 */
package torlatro.yongche.f.bank;

public enum Gender {
    ALL("全部", 0),
    MALE("男", 1),
    FEMALE("女", 2);
    private final String label;
    private final int code;

    private Gender(String label, int code) {
        this.label = label;
        this.code = code;
    }

    /**
     * Any label matching none of the three, including null, falls back to ALL's code 0.
     */
    public static int codeOf(String label) {
        if (ALL.getLabel().equals(label)) {
            return ALL.getCode();
        } else if (MALE.getLabel().equals(label)) {
            return MALE.getCode();
        } else if (FEMALE.getLabel().equals(label)) {
            return FEMALE.getCode();
        } else {
            return ALL.getCode();
        }
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
