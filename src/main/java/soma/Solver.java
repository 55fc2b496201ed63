package soma;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class Solver {

    /**
     * Classe qui défini un candidat, c'est à dire un élément du Soma et la liste
     * des geométries possibles pour ce fragment sur le puzzle.
     */
    private class Candidate {

        SomaElement soma;
        List<Shape> shapes = new ArrayList<Shape>();

        public Candidate(SomaElement soma) {
            this.soma = soma;
        }
    }

    /**
     * Classe qui défini la liste des candidats
     */
    private class Candidates extends LinkedList<Candidate> {
    }

    /**
     * Classe qui défini la solution
     */
    private class Solution extends HashMap<SomaElement, Shape> {
    }
    private Solution solution = new Solution();

    /**
     * Fonction principale appelée par l'environnement qui appelle le
     * backtracking
     * 
     * @param puzzle Puzzle à résoudre
     * @return True si une solution est trouvée, False sinon
     */
    public boolean solve(Puzzle puzzle) {

        // construction de la liste des candidats
        Candidates candidates = new Candidates();
        // Collect every distinct placement of every piece, over all rotations and all offsets
        // within the puzzle's bounding box.
        for (SomaElement element : SomaElement.values()) {
            Candidate candidate = new Candidate(element);
            for (RotationMatrix r : RotationMatrix.values()) {
                for (int x = puzzle.minX; x <= puzzle.maxX; x++) {
                    for (int y = puzzle.minY; y <= puzzle.maxY; y++) {
                        for (int z = puzzle.minZ; z <= puzzle.maxZ; z++) {
                            // Transform puts the rotated piece's minimum corner at (x,y,z), so
                            // offsets only need to span the puzzle box.
                            Shape s = Transform.transform(element.data, x, y,
                                    z, r);
                            if (s == null)
                                continue;
                            if (!puzzle.contains(s))
                                continue;
                            // Symmetric pieces yield identical cube sets under different
                            // rotations; duplicates are dropped so the search never retries them.
                            if (Shape.contains(candidate.shapes, s))
                                continue;
                            candidate.shapes.add(s);
                        }
                    }
                }
            }
            candidates.add(candidate);
        }

        // tri pour commencer par les éléments les plus contraints
        Collections.sort(candidates, new Comparator<Candidate>() {

            @Override
            public int compare(Candidate c1, Candidate c2) {
                // Pieces with the fewest placements come first so dead ends are found early; the
                // counts are small, so the subtraction cannot overflow.
                return c1.shapes.size() - c2.shapes.size();
            }
        });

        // backtracking
        solution.clear();
        // The puzzle's storage is modified during the search; on success the placed cells remain
        // removed.
        return explore(candidates, puzzle);
    }

    /**
     * Méthode appelée récursivement et qui permet de placer les pièces du puzzle
     * 
     * @param candidates Liste des candidats à placer
     * @param puzzle     Espace vide restant sur le puzzle
     * @return True si une solution est trouvée, False sinon
     */
    private boolean explore(Candidates candidates, Puzzle puzzle) {

        // si la dernière pièce est placée, tester le puzzle
        if (candidates.isEmpty()) {
            // Every piece can be placed and still leave cells uncovered, so the remaining storage
            // is checked.
            return puzzle.isEmpty();
        }
        // liste des candidats pas vide : retire un candidat pour test au premier element
        Candidate candidate = candidates.removeFirst(); 
        // boucle sur la liste des formes possibles
        for (Shape s : candidate.shapes) {
            // test si le puzzle contient la forme
            if (!puzzle.contains(s))
                continue;            
            solution.put(candidate.soma, s);
            puzzle.remove(s);
            // test si on trouve une solution
            if (explore(candidates, puzzle))
                return true;
            // backtracking
            solution.remove(candidate.soma);
            // Undo in reverse order so the puzzle and solution match the state before this
            // placement.
            puzzle.add(s);
        }
        // réintègre le candidat dans la liste
        candidates.addFirst(candidate);
        return false;
    }

    public String getSolutionTxt() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<SomaElement, Shape> entry : solution.entrySet()) {
            sb.append(entry.getKey().name()).append(" : ");
            for (int i : entry.getValue().cubes) {
                sb.append(Arrays.toString(Coordinates.ToCoord(i))).append(" ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    public Map<SomaElement, Shape> getSolution() {
        // Returns the live map, which is empty after a failed solve.
        return solution;
    }
}
