/*
 * Immutable pair of start and end indices with value equality. The constructor accepts only 0 <=
 * start <= end, so an empty interval such as (4, 4) is allowed.
 */
package app.compose;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start < 0) {
            throw new IllegalArgumentException("negative start index");
        }
        // Rejects an end below start, for example Interval(5, 2); equal values pass.
        if (end < start) {
            throw new IllegalArgumentException("end index greater than start");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        return this.end == interval.end;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination: (2, 7) hashes to 2*31 + 7 = 69.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    public final String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ')';
    }
}
