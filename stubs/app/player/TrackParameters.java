// Stand-in for media3's TrackSelectionParameters; no track selection exists here.
package app.player;

public class TrackParameters {
	public Builder toBuilder() {
		return new Builder();
	}

	public static class Builder {
		public Builder clearOverrides(int trackType) {
			return this;
		}

		public Builder setTypeDisabled(int trackType, boolean disabled) {
			return this;
		}

		/**
		 * Every setting is dropped, unlike media3's builder, which keeps them.
		 */
		public TrackParameters build() {
			return new TrackParameters();
		}
	}
}
