/*
 * Places a piece: each cube is rotated by the matrix, the result is shifted so its smallest
 * coordinate on every axis becomes the requested offset, and a new Shape is built, or null is
 * returned when any cube leaves the 0–9 grid.
 */
package soma;

public class Transform {

    private static final int X = 0;
    private static final int Y = 1;
    private static final int Z = 2;

    /**
     * Orienter un fragment selon la matrice R puis le translater en (tx, ty, tz).
     * Retourne null si le fragment sort de l'espace 10x10x10.
     */
    public static Shape transform(int[][] data, int tx, int ty, int tz,
            RotationMatrix rot) {

        int[][] cdata = new int[data.length][3];
        int i = 0;
        for (int[] coord : data) {
            // Row vector times matrix: with rows (0,1,0), (-1,0,0), (0,0,1), the point (1,0,0)
            // becomes (0,1,0).
            cdata[i][X] = coord[X] * rot.matrix[0][0] + coord[Y]
                    * rot.matrix[1][0] + coord[Z] * rot.matrix[2][0];
            cdata[i][Y] = coord[X] * rot.matrix[0][1] + coord[Y]
                    * rot.matrix[1][1] + coord[Z] * rot.matrix[2][1];
            cdata[i][Z] = coord[X] * rot.matrix[0][2] + coord[Y]
                    * rot.matrix[1][2] + coord[Z] * rot.matrix[2][2];
            i++;
        }

        int[] min = new int[] { cdata[0][0], cdata[0][1], cdata[0][2] };
        for (int[] c : cdata) {
            min[X] = Math.min(min[X], c[X]);
            min[Y] = Math.min(min[Y], c[Y]);
            min[Z] = Math.min(min[Z], c[Z]);
        }

        // Rotation can give negatives, so cubes at x -2 and -1 become 0 and 1 before tx is added.
        for (int[] c : cdata) {
            c[X] -= min[X];
            c[X] += tx;
            c[Y] -= min[Y];
            c[Y] += ty;
            c[Z] -= min[Z];
            c[Z] += tz;
            if (c[X] < 0 || c[X] > 9)
                return null;
            if (c[Y] < 0 || c[Y] > 9)
                return null;
            if (c[Z] < 0 || c[Z] > 9)
                return null;
        }

        return new Shape(cdata);

    }
}
