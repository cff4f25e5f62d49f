// Plain stand-in for the host tool's class ReleaseVersion.
package lorlara.tresos.launcher2.module;

import lorlara.tresos.datamodel2.resource.ContentType;

import java.util.Arrays;

/**
 * A dotted version number such as 4.2.2.
 */
public class ReleaseVersion {

    private final int[] m_numbers;

    /**
     * @throws IllegalArgumentException when the text is not dotted numbers
     */
    public ReleaseVersion(String version) {
        if (version == null || !version.matches("\\d+(\\.\\d+)*")) {
            throw new IllegalArgumentException("Not a release version: " + version);
        }
        m_numbers = Arrays.stream(version.split("\\.")).mapToInt(Integer::parseInt).toArray();
    }

    /**
     * Negative, zero or positive as this version is lower than, equal to or higher than the other;
     * missing trailing numbers count as 0.
     */
    public int compareVersionNumbers(ReleaseVersion other) {
        for (int i = 0; i < Math.max(m_numbers.length, other.m_numbers.length); i++) {
            int result = Integer.compare(number(i), other.number(i));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private int number(int index) {
        return index < m_numbers.length ? m_numbers[index] : 0;
    }

    /**
     * Compares a module's release version with the version of a content type.
     */
    public static int compare(ModuleVersion moduleVersion, ContentType contentType) {
        return moduleVersion.getReleaseVersion().compareVersionNumbers(new ReleaseVersion(contentType.getVersionNumber()));
    }

    @Override
    public String toString() {
        return String.join(".", Arrays.stream(m_numbers).mapToObj(String::valueOf).toArray(String[]::new));
    }
}
