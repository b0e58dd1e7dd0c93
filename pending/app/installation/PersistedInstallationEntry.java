/*
 * Holds one installation's saved state as an immutable value: its id, registration status, auth
 * and refresh tokens, the token lifetime and creation time in seconds, and an error string. equals
 * and hashCode both use all seven fields in the same order, so they agree with each other, and
 * toString prints every field. Instances are built through the constructor, and toBuilder hands
 * the entry to an n3_2 builder. The static block runs once when the class loads.
 */
package app.installation;

import androidx.appcompat.widget.n3_2;

import util.ImageLoader;

public final class PersistedInstallationEntry {
    public static final int ZERO = 0;
    public final String authToken;
    public final long expiresInSecs;
    public final String fisError;
    public final String installationId;
    public final String refreshToken;
    /**
     * equals and hashCode call methods on this field without a null check, so it must be non-null
     * or both throw NullPointerException.
     */
    public final ShaderPostRunnableB registrationStatus;
    public final long tokenCreationEpochInSecs;

    static {
        // Builds a default entry; the result is not kept.
        n3_2 builder = new n3_2(5);
        builder.g = 0L;
        builder.j(ShaderPostRunnableB.ATTEMPT_MIGRATION);
        builder.f = 0L;
        builder.f();
    }

    /**
     * Passes this entry and 0 to the two-argument n3_2 constructor; the entry itself is never
     * changed.
     */
    public final n3_2 toBuilder() {
        return new n3_2(this, 0);
    }

    /**
     * Two entries are equal only when every field matches. Strings are compared null-safely, so
     * two nulls match, and the two longs are compared by value.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry persistedInstallationEntry = (PersistedInstallationEntry) obj;
            String id = this.installationId;
            if ((id == null ? persistedInstallationEntry.installationId == null : id.equals(persistedInstallationEntry.installationId)) && this.registrationStatus.equals(persistedInstallationEntry.registrationStatus)) {
                String token = this.authToken;
                if ((token == null ? persistedInstallationEntry.authToken == null : token.equals(persistedInstallationEntry.authToken))) {
                    String refresh = this.refreshToken;
                    if ((refresh == null ? persistedInstallationEntry.refreshToken == null : refresh.equals(persistedInstallationEntry.refreshToken)) && this.expiresInSecs == persistedInstallationEntry.expiresInSecs && this.tokenCreationEpochInSecs == persistedInstallationEntry.tokenCreationEpochInSecs) {
                        String error = this.fisError;
                        String otherError = persistedInstallationEntry.fisError;
                        // fisError is checked last. If it is null while the other entry's is not,
                        // control drops to the shared return false below.
                        if (error == null) {
                            if (otherError == null) {
                                return true;
                            }
                        } else if (error.equals(otherError)) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        String id = this.installationId;
        int errorHash = 0;
        // Each step XORs in the next field and multiplies by 1000003, with int overflow wrapping
        // silently. A null string adds 0, so a null id starts the chain as 0 ^ 1000003 = 1000003.
        int hashCode = (((id == null ? 0 : id.hashCode()) ^ 1000003) * 1000003 ^ this.registrationStatus.hashCode()) * 1000003;
        String token = this.authToken;
        int hashCode2 = (hashCode ^ (token == null ? 0 : token.hashCode())) * 1000003;
        String refresh = this.refreshToken;
        int hashCode3 = hashCode2 ^ (refresh == null ? 0 : refresh.hashCode());
        long expires = this.expiresInSecs;
        // A long is folded to an int by XORing its high and low 32 bits. For example, 3600 has no
        // high bits set, so it contributes 3600.
        int withExpiry = (hashCode3 * 1000003) ^ ((int) (expires ^ (expires >>> 32)));
        long created = this.tokenCreationEpochInSecs;
        int withCreation = ((withExpiry * 1000003) ^ ((int) (created ^ (created >>> 32)))) * 1000003;
        String error = this.fisError;
        if (error != null) {
            errorHash = error.hashCode();
        }
        // fisError is XORed in last with no multiply after it; a null error leaves errorHash at 0.
        return errorHash ^ withCreation;
    }

    /**
     * Fields appear in equals order. Null fields print as "null", and the id is labelled
     * firebaseInstallationId.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.installationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        return ImageLoader.appendAndBuild(sb, this.fisError, "}");
    }

    /**
     * Arguments are stored exactly as given, with no validation. The parameter order differs from
     * the field declaration order.
     */
    public PersistedInstallationEntry(String installationId, ShaderPostRunnableB registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
