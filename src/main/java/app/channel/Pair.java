/*
 * Immutable pair of two values, compared and hashed by both members, with null allowed in either.
 */
package app.channel;

public final class Pair<A, B> {

    public final A first;
	public final B second;

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public static <A, B> Pair<A, B> of(A first, B second) {
		return new Pair<A, B>(first, second);
    }
    
    public A getFirst() {
        return first;
    }

 	/**
 	 * For example, two null members give 31 * (31 * 1 + 0) + 0 = 961.
 	 */
 	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((first == null) ? 0 : first.hashCode());
		result = prime * result + ((second == null) ? 0 : second.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// The cast is unchecked; the members are compared with equals, so their type parameters
		// are never checked.
		@SuppressWarnings("unchecked")
		Pair<A, B> other = (Pair<A, B>) obj;
		if (first == null) {
			if (other.first != null)
				return false;
		} else if (!first.equals(other.first))
			return false;
		if (second == null) {
			if (other.second != null)
				return false;
		} else if (!second.equals(other.second))
			return false;
		return true;
	}

}
