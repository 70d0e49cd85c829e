package app.data;

public abstract class Limiter {
	public Limiter parent;

	/**
	 * Set the current limit if supported. By default it will be forwarded to the parent.
	 */
	public void setLimit(int bytesPerSecond) {
		if (parent != null) {
			parent.setLimit(bytesPerSecond);
		}
	}

	/**
	 * Enable or disable the limiter. By default it will be forwarded to the parent.
	 */
	public void setEnabled(boolean enabled) {
		if (parent != null) {
			parent.setEnabled(enabled);
		}
	}

	/**
	 * The parent's limit, or Integer.MAX_VALUE without a parent.
	 */
	public int getLimit() {
		// Without a parent there is no limit, so Integer.MAX_VALUE is returned.
		return Math.min(Integer.MAX_VALUE, parent != null ? parent.getLimit() : Integer.MAX_VALUE);
	}

	/**
	 * Whether this limiter itself allows proceeding now
	 */
	public abstract boolean isAvailable();

	/**
	 * Whether this limiter and all of its parents allow proceeding
	 */
	public boolean canProceed() {
		if (!parentAllows()) return false;
		return isAvailable();
	}

	public final boolean parentAllows() {
		if (parent != null) {
			return parent.canProceed();
		} else {
			return true;
		}
	}

	/**
	 * Construct the limiter without a parent
	 */
	public Limiter() {
		super();
	}

	/**
	 * Construct the limiter with a parent
	 */
	public Limiter(Limiter parent) {
		this.parent = parent;
	}

}
