package unnamed;

/**
 * Turns a rotation vector into a 3x3 rotation matrix. The vector's length is the angle in radians.
 */
public final class AxisAngleMatrixUtils {

    // Builds a rotation matrix from a rotation vector (axis scaled by the angle).
    public static void fromAxisAngle(Vector3 vector3, Matrix3 matrix3) {
        double dot = Vector3.dot(vector3, vector3);
        double angle = Math.sqrt(dot);

        double c1, c2;
        if (dot < 1e-08) {
            // |axis| is very small, the Taylor series for sin and cos
            // converge very quickly
            c1 = 1.0 - dot * (1.0f / 6.0f);
            c2 = 0.5;
        } else if (dot < 1e-06) {
            // Taylor series with a further term for the sin part.
            c2 = 0.5 - 1.0f / 24.0f * dot;
            double sinTerm = dot * (1.0f / 6.0f);
            c1 = 1.0 - (1.0 - dot * (1.0f / 20.0f)) * sinTerm;
        } else {
            // Distance from identity is sufficiently large to recover
            // precision with exact formulas
            double invAngle = 1.0 / angle;
            c1 = Math.sin(angle) * invAngle;
            c2 = (1.0 - Math.cos(angle)) * (invAngle * invAngle);
        }

        // Set the rotation matrix
        matrix3.setValue(0, 0, 1.0 - c2 * (vector3.y * vector3.y + vector3.z * vector3.z));
        matrix3.setValue(1, 1, 1.0 - c2 * (vector3.z * vector3.z + vector3.x * vector3.x));
        matrix3.setValue(2, 2, 1.0 - c2 * (vector3.x * vector3.x + vector3.y * vector3.y));

        double a = c1 * vector3.z, b = c2 * (vector3.x * vector3.y);
        matrix3.setValue(0, 1, b - a);
        matrix3.setValue(1, 0, b + a);

        a = c1 * vector3.y;
        b = c2 * (vector3.x * vector3.z);
        matrix3.setValue(0, 2, b + a);
        matrix3.setValue(2, 0, b - a);

        a = c1 * vector3.x;
        b = c2 * (vector3.y * vector3.z);
        matrix3.setValue(1, 2, b - a);
        matrix3.setValue(2, 1, b + a);
    }
}
