// Stand-in for media3's TrackSelectionParameters (names shrunk): a() builds upon, the builder's a()
// builds; no track selection exists here.
package s0;

public class a0_2 {
	public Builder a() {
		return new Builder();
	}

	public static class Builder {
		public Builder b(int trackType) {
			return this;
		}

		public Builder e() {
			return this;
		}

		public Builder g() {
			return this;
		}

		public Builder i() {
			return this;
		}

		public a0_2 a() {
			return new a0_2();
		}
	}
}
