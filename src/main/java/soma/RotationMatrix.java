package soma;

/**
 * Les 24 rotations du cube (déterminant +1, aucun miroir : A ne devient jamais B).
 * Transform lit un point comme un vecteur ligne multiplié par la matrice : la ligne i est
 * l'image de l'axe i. Each constant is named after the images of the x and y axes.
 */
public enum RotationMatrix {

    PX_PY(new int[][] { { 1, 0, 0}, { 0, 1, 0}, { 0, 0, 1} }),
    PX_NY(new int[][] { { 1, 0, 0}, { 0,-1, 0}, { 0, 0,-1} }),
    PX_PZ(new int[][] { { 1, 0, 0}, { 0, 0, 1}, { 0,-1, 0} }),
    PX_NZ(new int[][] { { 1, 0, 0}, { 0, 0,-1}, { 0, 1, 0} }),
    NX_PY(new int[][] { {-1, 0, 0}, { 0, 1, 0}, { 0, 0,-1} }),
    NX_NY(new int[][] { {-1, 0, 0}, { 0,-1, 0}, { 0, 0, 1} }),
    NX_PZ(new int[][] { {-1, 0, 0}, { 0, 0, 1}, { 0, 1, 0} }),
    NX_NZ(new int[][] { {-1, 0, 0}, { 0, 0,-1}, { 0,-1, 0} }),
    PY_PX(new int[][] { { 0, 1, 0}, { 1, 0, 0}, { 0, 0,-1} }),
    PY_NX(new int[][] { { 0, 1, 0}, {-1, 0, 0}, { 0, 0, 1} }),
    PY_PZ(new int[][] { { 0, 1, 0}, { 0, 0, 1}, { 1, 0, 0} }),
    PY_NZ(new int[][] { { 0, 1, 0}, { 0, 0,-1}, {-1, 0, 0} }),
    NY_PX(new int[][] { { 0,-1, 0}, { 1, 0, 0}, { 0, 0, 1} }),
    NY_NX(new int[][] { { 0,-1, 0}, {-1, 0, 0}, { 0, 0,-1} }),
    NY_PZ(new int[][] { { 0,-1, 0}, { 0, 0, 1}, {-1, 0, 0} }),
    NY_NZ(new int[][] { { 0,-1, 0}, { 0, 0,-1}, { 1, 0, 0} }),
    PZ_PX(new int[][] { { 0, 0, 1}, { 1, 0, 0}, { 0, 1, 0} }),
    PZ_NX(new int[][] { { 0, 0, 1}, {-1, 0, 0}, { 0,-1, 0} }),
    PZ_PY(new int[][] { { 0, 0, 1}, { 0, 1, 0}, {-1, 0, 0} }),
    PZ_NY(new int[][] { { 0, 0, 1}, { 0,-1, 0}, { 1, 0, 0} }),
    NZ_PX(new int[][] { { 0, 0,-1}, { 1, 0, 0}, { 0,-1, 0} }),
    NZ_NX(new int[][] { { 0, 0,-1}, {-1, 0, 0}, { 0, 1, 0} }),
    NZ_PY(new int[][] { { 0, 0,-1}, { 0, 1, 0}, { 1, 0, 0} }),
    NZ_NY(new int[][] { { 0, 0,-1}, { 0,-1, 0}, {-1, 0, 0} });

    public final int[][] matrix;

    private RotationMatrix(int[][] matrix) {
        this.matrix = matrix;
    }
}
